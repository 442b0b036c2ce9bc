/*
 * Converts HomeStructureResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks Moshi once for one delegate adapter per distinct value type, and both
 * directions reuse them for every field of that type. fromJson matches each key by its index in a
 * fixed name table, fills local variables, and builds the object only after the closing brace.
 * toJson writes the same eight keys back in table order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeStructureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeStructureResponse>() {
    /**
     * Key table for selectName: each name's position is the index that the when in fromJson
     * branches on. Reordering these strings without renumbering the branches would send values to
     * the wrong fields; for example "hot_actors" is index 6 and fills casts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list_name", "list_id", "list_type",
        "required_auth", "data", "top_movies", "hot_actors", "topics")

    /**
     * Shared by list_name and list_id because both are nullable strings, so no second String
     * adapter is created.
     */
    private val listNameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "listName")

    private val listTypeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "listType")

    private val requiredAuthAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "requiredAuth")

    /**
     * This one List<MovieResponse> adapter decodes both the "data" and "top_movies" arrays.
     */
    private val moviesAdapter: JsonAdapter<List<MovieResponse>?> =
        moshi.adapter<List<MovieResponse>?>(Types.newParameterizedType(List::class.java,
            MovieResponse::class.java), emptySet(), "movies")

    private val castsAdapter: JsonAdapter<List<CastResponse>?> =
        moshi.adapter<List<CastResponse>?>(Types.newParameterizedType(List::class.java,
            CastResponse::class.java), emptySet(), "casts")

    private val topicsAdapter: JsonAdapter<List<TopicResponse>?> =
        moshi.adapter<List<TopicResponse>?>(Types.newParameterizedType(List::class.java,
            TopicResponse::class.java), emptySet(), "topics")

    /**
     * Reads one JSON object. A key that is not present leaves its property null, and a repeated
     * key overwrites the earlier value because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): HomeStructureResponse {
        var listName: String? = null
        var listId: String? = null
        var listType: Int? = null
        var requiredAuth: Boolean? = null
        var movies: List<MovieResponse>? = null
        var topMovies: List<MovieResponse>? = null
        var casts: List<CastResponse>? = null
        var topics: List<TopicResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    listName = this.listNameAdapter.fromJson(reader)
                1 ->
                    listId = this.listNameAdapter.fromJson(reader)
                2 ->
                    listType = this.listTypeAdapter.fromJson(reader)
                3 ->
                    requiredAuth = this.requiredAuthAdapter.fromJson(reader)
                4 ->
                    movies = this.moviesAdapter.fromJson(reader)
                5 ->
                    topMovies = this.moviesAdapter.fromJson(reader)
                6 ->
                    casts = this.castsAdapter.fromJson(reader)
                7 ->
                    topics = this.topicsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1, so the key is not in options. The name and its whole
                    // value, including nested objects or arrays, are skipped so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the result is built only after the whole object has been
        // read.
        reader.endObject()
        return HomeStructureResponse(
            listName = listName,
            listId = listId,
            listType = listType,
            requiredAuth = requiredAuth,
            movies = movies,
            topMovies = topMovies,
            casts = casts,
            topics = topics,
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeStructureResponse?) {
        // A top-level null is rejected here; callers that need to write null wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eight keys in the order of the options table, handing each property, null or
        // not, to its delegate adapter.
        writer.beginObject()
        writer.name("list_name")
        this.listNameAdapter.toJson(writer, value.listName)
        writer.name("list_id")
        this.listNameAdapter.toJson(writer, value.listId)
        writer.name("list_type")
        this.listTypeAdapter.toJson(writer, value.listType)
        writer.name("required_auth")
        this.requiredAuthAdapter.toJson(writer, value.requiredAuth)
        writer.name("data")
        this.moviesAdapter.toJson(writer, value.movies)
        writer.name("top_movies")
        this.moviesAdapter.toJson(writer, value.topMovies)
        writer.name("hot_actors")
        this.castsAdapter.toJson(writer, value.casts)
        writer.name("topics")
        this.topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 equals the length of the appended text: 21 for "GeneratedJsonAdapter(", 21
        // for the class name and 1 for ")".
        return buildString(43) { append("GeneratedJsonAdapter(HomeStructureResponse)") }
    }
}
