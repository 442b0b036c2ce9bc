/*
 * Converts CastDetailResponse to and from JSON, mapping "detail" to cast, "castsRelated" to
 * castsRelated and "movies" to relateMovies. The two list keys are decoded through parameterized
 * List adapters and may be absent or null. "detail", however, must be present and non-null.
 * fromJson enforces this in two places: an explicit JSON null fails while reading, and a missing
 * key fails after the object closes. toJson writes all three keys and rejects a null value.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CastDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CastDetailResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("detail", "castsRelated",
        "movies")

    /**
     * The adapter is typed nullable so that a JSON null for "detail" reaches the explicit check in
     * fromJson and is reported there, rather than being accepted silently.
     */
    private val castAdapter: JsonAdapter<CastResponse?> = moshi.adapter(
        CastResponse::class.java,
        emptySet(), "cast")

    private val castsRelatedAdapter: JsonAdapter<List<CastResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CastResponse::class.java),
        emptySet(), "castsRelated")

    private val relateMoviesAdapter: JsonAdapter<List<MovieResponse>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, MovieResponse::class.java), emptySet(), "relateMovies")

    override fun fromJson(reader: JsonReader): CastDetailResponse {
        var cast: CastResponse? = null
        var castsRelated: List<CastResponse>? = null
        var relateMovies: List<MovieResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "detail": null value throws a JsonDataException built by Util that names both
                // the property cast and the JSON key detail.
                0 -> cast = castAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cast",
                    "detail", reader)
                1 -> castsRelated = castsRelatedAdapter.fromJson(reader)
                2 -> relateMovies = relateMoviesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CastDetailResponse(
                cast = cast ?: throw Util.missingProperty("cast", "detail", reader),
                castsRelated = castsRelated,
                relateMovies = relateMovies
        )
    }

    override fun toJson(writer: JsonWriter, value: CastDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("detail")
        castAdapter.toJson(writer, value.cast)
        writer.name("castsRelated")
        castsRelatedAdapter.toJson(writer, value.castsRelated)
        writer.name("movies")
        relateMoviesAdapter.toJson(writer, value.relateMovies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CastDetailResponse::class.java.simpleName})"
}
