/*
 * Maps a season JSON object with ten keys to SeasonResponse and back. fromJson holds ten null
 * locals and sends the seven text keys, episode_count among them, through one String adapter.
 * season_number and rate go through one Float adapter and the episodes array through a
 * List<EpisodeResponse> adapter. Unknown keys are skipped, and the object is built with named
 * arguments after the closing brace. toJson writes the ten keys in options order, so a read
 * followed by a write keeps key order but drops unknown keys.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SeasonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "movie_id", "name", "season_number", "air_date", "poster_path", "episode_count", "overview", "rate", "episodes")

    /**
     * Serves id, movie_id, name, air_date, poster_path, episode_count and overview.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves season_number and rate; a whole number such as 2 reads as 2.0f.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "seasonNumber")

    private val nullableListOfEpisodeResponseAdapter: JsonAdapter<List<EpisodeResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeResponse::class.java), emptySet(), "episodes")

    override fun fromJson(reader: JsonReader): SeasonResponse {
        var id: String? = null
        var movieId: String? = null
        var name: String? = null
        var seasonNumber: Float? = null
        var airDate: String? = null
        var posterPath: String? = null
        var episodeCount: String? = null
        var overview: String? = null
        var rate: Float? = null
        var episodes: List<EpisodeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> movieId = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                // A JSON null or a missing key leaves seasonNumber null, while a string that is
                // not a number throws a JsonDataException.
                3 -> seasonNumber = nullableFloatAdapter.fromJson(reader)
                4 -> airDate = nullableStringAdapter.fromJson(reader)
                5 -> posterPath = nullableStringAdapter.fromJson(reader)
                // episode_count goes through the String adapter, which also accepts a JSON number
                // and returns its text, so 12 reads as "12".
                6 -> episodeCount = nullableStringAdapter.fromJson(reader)
                7 -> overview = nullableStringAdapter.fromJson(reader)
                8 -> rate = nullableFloatAdapter.fromJson(reader)
                // Each episode object is read by the adapter Moshi has for EpisodeResponse; a
                // failure in any one of them aborts the whole season.
                9 -> episodes = nullableListOfEpisodeResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so that an enclosing list adapter resumes at the
        // next season.
        reader.endObject()
        return SeasonResponse(
            id = id,
            movieId = movieId,
            name = name,
            seasonNumber = seasonNumber,
            airDate = airDate,
            posterPath = posterPath,
            episodeCount = episodeCount,
            overview = overview,
            rate = rate,
            episodes = episodes
        )
    }

    /**
     * A null value throws instead of producing JSON null; wrap the adapter with nullSafe() where a
     * season may be null.
     */
    override fun toJson(writer: JsonWriter, value_: SeasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("movie_id")
        nullableStringAdapter.toJson(writer, value_.movieId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("season_number")
        nullableFloatAdapter.toJson(writer, value_.seasonNumber)
        writer.name("air_date")
        nullableStringAdapter.toJson(writer, value_.airDate)
        writer.name("poster_path")
        nullableStringAdapter.toJson(writer, value_.posterPath)
        writer.name("episode_count")
        nullableStringAdapter.toJson(writer, value_.episodeCount)
        writer.name("overview")
        nullableStringAdapter.toJson(writer, value_.overview)
        writer.name("rate")
        nullableFloatAdapter.toJson(writer, value_.rate)
        writer.name("episodes")
        nullableListOfEpisodeResponseAdapter.toJson(writer, value_.episodes)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SeasonResponse").append(')')
    }
}
