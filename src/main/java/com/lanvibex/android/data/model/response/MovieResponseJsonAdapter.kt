/*
 * Converts between JSON objects and MovieResponse with Moshi, reading and writing 33 keys through
 * adapters built once from the Moshi instance. fromJson collects each recognized key into a local
 * and skips unknown keys. It records which of the 23 keys from "title" to "imdb_rating" were seen
 * in a bitmask, and which later keys were seen in boolean flags. If every masked key was present
 * it calls the constructor directly; otherwise it looks up and caches a reflective constructor
 * that fills absent keys with defaults. Both paths then assign the label, rating, genre-title and
 * continue properties, and toJson writes all keys back.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MovieResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MovieResponse>() {
    /**
     * Key names in the order selectName reports them: a matched name returns its position here,
     * from 0 for "_id" to 32 for "continueDuration". fromJson's branches and mask bits are keyed
     * on these indexes, so inserting or reordering names shifts every branch after the change.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "_id",
            "title",
            "original_title",
            "english_title",
            "other_titles",
            "original_language",
            "slug",
            "status",
            "quality",
            "overview",
            "type",
            "videos",
            "attribute_ids",
            "images",
            "genre_ids",
            "episode_types",
            "rating",
            "networks",
            "directors",
            "castsRelated",
            "movies",
            "continue",
            "runtime",
            "imdb_rating",
            "pd",
            "lt",
            "tm",
            "movieRating",
            "genreTitles",
            "continueSeasonNumber",
            "continueEpisodeNumber",
            "continueTime",
            "continueDuration",
        )

    /**
     * Adapter typed as non-null String, used for "_id" and "movieRating"; fromJson turns a null
     * result from it into an unexpectedNull error. The last argument to moshi.adapter names the
     * property in error messages.
     */
    val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Nullable String adapter shared by the nine text keys from "title" to "overview" and by "pd",
     * "lt" and "tm".
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    @Volatile
    var cachedConstructor: Constructor<MovieResponse>? = null

    /**
     * Uses the boxed Integer class so a JSON null reads as null instead of failing; shared by
     * "type", "rating" and "runtime".
     */
    val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "type",
        )

    val videosAdapter: JsonAdapter<List<VideosResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VideosResponse::class.java),
            emptySet(),
            "videos",
        )

    /**
     * Shared by "attribute_ids" and "genre_ids", which both read as nullable lists of strings.
     */
    val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "attributeIds",
        )

    val imagesAdapter: JsonAdapter<List<ImageResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageResponse::class.java),
            emptySet(),
            "images",
        )

    val episodeTypesAdapter: JsonAdapter<List<EpisodeTypeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EpisodeTypeResponse::class.java),
            emptySet(),
            "episodeTypes",
        )

    val networksAdapter: JsonAdapter<List<NetworkResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkResponse::class.java),
            emptySet(),
            "networks",
        )

    val directorsAdapter: JsonAdapter<List<DirectorResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DirectorResponse::class.java),
            emptySet(),
            "directors",
        )

    val castsAdapter: JsonAdapter<List<CastResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CastResponse::class.java),
            emptySet(),
            "castsRelated",
        )

    /**
     * Reads "movies" as a list of this adapter's own type, so each related movie is parsed by the
     * same rules, nested lists included.
     */
    val moviesAdapter: JsonAdapter<List<MovieResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MovieResponse::class.java),
            emptySet(),
            "relateMovies",
        )

    val continueWatchAdapter: JsonAdapter<ContinueWatchResponse?> =
        moshi.adapter(
            ContinueWatchResponse::class.java,
            emptySet(),
            "continueWatch",
        )

    /**
     * Boxed Float adapter for "imdb_rating" and the four continue keys, so any of them may be
     * null.
     */
    val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "imdbRating",
        )

    /**
     * Same list type as stringListAdapter but declared non-null; fromJson rejects a JSON null for
     * "genreTitles" with unexpectedNull.
     */
    val genreTitlesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "genreTitles",
        )

    /**
     * Reads one JSON object in a single pass, with the reader positioned at its opening brace;
     * keys may come in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): MovieResponse {
        var id: String? = null
        var title: String? = null
        var originalTitle: String? = null
        var englishTitle: String? = null
        var otherTitles: String? = null
        var originalLanguage: String? = null
        var slug: String? = null
        var status: String? = null
        var quality: String? = null
        var overview: String? = null
        var type: Int? = null
        var videos: List<VideosResponse>? = null
        var attributeIds: List<String>? = null
        var images: List<ImageResponse>? = null
        var genreIds: List<String>? = null
        var episodeTypes: List<EpisodeTypeResponse>? = null
        var rating: Int? = null
        var networks: List<NetworkResponse>? = null
        var directors: List<DirectorResponse>? = null
        var castsRelated: List<CastResponse>? = null
        var relateMovies: List<MovieResponse>? = null
        var continueWatch: ContinueWatchResponse? = null
        var runtime: Int? = null
        var imdbRating: Float? = null
        // Starts with all 32 bits set. Reading key index i, from 1 to 23, clears bit i (2 for
        // "title" up to 8388608 for "imdb_rating"), so a bit still set marks an absent key. Bit 0,
        // for "_id", is never cleared.
        var mask0 = -1
        var primaryLabel: String? = null
        var secondaryLabel: String? = null
        var tertiaryLabel: String? = null
        var movieRating: String? = null
        var genreTitles: List<String>? = null
        var continueSeasonNumber: Float? = null
        var continueEpisodeNumber: Float? = null
        var continueTime: Float? = null
        var continueDuration: Float? = null
        // These flags separate an absent key from one sent as JSON null: only a key that was
        // present, even as null, overwrites the property the constructor set.
        var primaryLabelModified: Boolean = false
        var secondaryLabelModified: Boolean = false
        var tertiaryLabelModified: Boolean = false
        var continueSeasonNumberModified: Boolean = false
        var continueEpisodeNumberModified: Boolean = false
        var continueTimeModified: Boolean = false
        var continueDurationModified: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for "_id" fails here at once; an absent "_id" is caught only after
                // the whole object is read.
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                // The bit is cleared even when the value is null, so an explicit null reaches the
                // constructor instead of the default.
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    originalTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    englishTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    otherTitles = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    originalLanguage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    quality = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    overview = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    type = intAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    videos = videosAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    attributeIds = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    genreIds = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    episodeTypes = episodeTypesAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    rating = intAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    networks = networksAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    directors = directorsAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    castsRelated = castsAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    relateMovies = moviesAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    continueWatch = continueWatchAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    runtime = intAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    imdbRating = floatAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                // Keys 24 to 26 are not constructor arguments but are set on the object
                // afterwards, so they use a flag instead of a mask bit.
                24 -> {
                    primaryLabel = stringAdapter.fromJson(reader)
                    primaryLabelModified = true
                }
                25 -> {
                    secondaryLabel = stringAdapter.fromJson(reader)
                    secondaryLabelModified = true
                }
                26 -> {
                    tertiaryLabel = stringAdapter.fromJson(reader)
                    tertiaryLabelModified = true
                }
                // Read with the non-null String adapter, so "movieRating": null is an error. An
                // absent key leaves movieRating null and the constructed subtitle untouched.
                27 -> {
                    movieRating =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "movieRating",
                                "movieRating",
                                reader,
                            )
                }
                28 -> {
                    genreTitles =
                        genreTitlesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "genreTitles",
                                "genreTitles",
                                reader,
                            )
                }
                // Keys 29 to 32 feed differently named properties. "continueSeasonNumber" goes to
                // continueProgress, "continueEpisodeNumber" to continueDuration, "continueTime" to
                // continuePosition and "continueDuration" to continueRemaining; toJson uses the
                // same mapping.
                29 -> {
                    continueSeasonNumber = floatAdapter.fromJson(reader)
                    continueSeasonNumberModified = true
                }
                30 -> {
                    continueEpisodeNumber = floatAdapter.fromJson(reader)
                    continueEpisodeNumberModified = true
                }
                31 -> {
                    continueTime = floatAdapter.fromJson(reader)
                    continueTimeModified = true
                }
                32 -> {
                    continueDuration = floatAdapter.fromJson(reader)
                    continueDurationModified = true
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, which matters when this
        // adapter runs inside a list such as "movies".
        reader.endObject()
        // -16777215 is 0xFF000001: bits 1 to 23 cleared, with bit 0 and bits 24 to 31 still set.
        // That holds only when all 23 keys from "title" to "imdb_rating" were present. Example:
        // with only "_id" and "title", mask0 is -3, so the reflective path runs.
        if (mask0 == -16777215) {
            // Checked after endObject, so this reports a key that never appeared, as distinct from
            // the null case handled in the read loop.
            val idLocal = id ?: throw Util.missingProperty("id", "_id", reader)
            val movieResponse = MovieResponse(
                id = idLocal,
                title = title,
                originalTitle = originalTitle,
                englishTitle = englishTitle,
                otherTitles = otherTitles,
                originalLanguage = originalLanguage,
                slug = slug,
                status = status,
                quality = quality,
                overview = overview,
                type = type,
                videos = videos,
                attributeIds = attributeIds,
                images = images,
                genreIds = genreIds,
                episodeTypes = episodeTypes,
                rating = rating as Int?,
                networks = networks,
                directors = directors,
                castsRelated = castsRelated,
                relateMovies = relateMovies,
                continueWatch = continueWatch,
                runtime = runtime,
                imdbRating = imdbRating as Float?,
            )
            // Applied after construction, so these values replace whatever the constructor set;
            // without the flag check an absent key would reset the property to null.
            if (primaryLabelModified) {
                movieResponse.primaryLabel = primaryLabel
            }
            if (secondaryLabelModified) {
                movieResponse.secondaryLabel = secondaryLabel
            }
            if (tertiaryLabelModified) {
                movieResponse.tertiaryLabel = tertiaryLabel
            }
            // movieRating is non-null whenever its key was present, so the elvis keeps the
            // constructed subtitle only when "movieRating" was absent; genreTitles and
            // relatedItems below work the same way.
            movieResponse.subtitle =
                movieRating ?: movieResponse.subtitle

            movieResponse.relatedItems =
                genreTitles ?: movieResponse.relatedItems

            // Each continue value is assigned only if its key appeared, so an explicit null does
            // overwrite the constructed value.
            if (continueSeasonNumberModified) {
                movieResponse.continueProgress = continueSeasonNumber
            }
            if (continueEpisodeNumberModified) {
                movieResponse.continueDuration = continueEpisodeNumber
            }
            if (continueTimeModified) {
                movieResponse.continuePosition = continueTime
            }
            if (continueDurationModified) {
                movieResponse.continueRemaining = continueDuration
            }

            return movieResponse
        } else {
            // Looks up, once per adapter, the constructor Kotlin provides for calls that omit
            // default arguments: the 24 property parameters, then an int bitmask and a
            // DefaultConstructorMarker. A set bit tells it to use that parameter's default, so
            // passing mask0 gives each absent key MovieResponse's default.
            val localConstructor =
            // Lazy initialize the cachedConstructor
                cachedConstructor ?: MovieResponse::class.java.getDeclaredConstructor(
                    String::class.java, // id
                    String::class.java, // title
                    String::class.java, // originalTitle
                    String::class.java, // englishTitle
                    String::class.java, // otherTitles
                    String::class.java, // originalLanguage
                    String::class.java, // slug
                    String::class.java, // status
                    String::class.java, // quality
                    String::class.java, // overview
                    Int::class.javaObjectType, // type
                    List::class.java, // videos
                    List::class.java, // attributeIds
                    List::class.java, // images
                    List::class.java, // genreIds
                    List::class.java, // episodeTypes
                    Int::class.javaObjectType, // rating
                    List::class.java, // networks
                    List::class.java, // directors
                    List::class.java, // castsRelated
                    List::class.java, // relateMovies
                    ContinueWatchResponse::class.java, // continueWatch
                    Int::class.javaObjectType, // runtime
                    Float::class.javaObjectType, // imdbRating
                    Int::class.javaPrimitiveType, // mask0 (primitive)
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // default marker
                ).also { cachedConstructor = it }

            // This check comes after the constructor lookup, so a missing "_id" can still trigger
            // and cache the lookup before the error is thrown.
            val idLocal = id ?: throw Util.missingProperty("id", "_id", reader)

            // Create instance using localConstructor
            val movieResponse = localConstructor.newInstance(
                idLocal, // id
                title, // title
                originalTitle, // originalTitle
                englishTitle, // englishTitle
                otherTitles, // otherTitles
                originalLanguage, // originalLanguage
                slug, // slug
                status, // status
                quality, // quality
                overview, // overview
                type, // type
                videos, // videos
                attributeIds, // attributeIds
                images, // images
                genreIds, // genreIds
                episodeTypes, // episodeTypes
                rating, // rating
                networks, // networks
                directors, // directors
                castsRelated, // castsRelated
                relateMovies, // relateMovies
                continueWatch, // continueWatch
                runtime, // runtime
                imdbRating, // imdbRating
                mask0, // mask0
                null // DefaultConstructorMarker
            )

            // Same post-construction steps as the fast path; both copies must change together so
            // either path yields the same object for the same input.
            if (primaryLabelModified) {
                movieResponse.primaryLabel = primaryLabel
            }
            if (secondaryLabelModified) {
                movieResponse.secondaryLabel = secondaryLabel
            }
            if (tertiaryLabelModified) {
                movieResponse.tertiaryLabel = tertiaryLabel
            }
            movieResponse.subtitle =
                movieRating ?: movieResponse.subtitle

            movieResponse.relatedItems =
                genreTitles ?: movieResponse.relatedItems

            if (continueSeasonNumberModified) {
                movieResponse.continueProgress = continueSeasonNumber
            }
            if (continueEpisodeNumberModified) {
                movieResponse.continueDuration = continueEpisodeNumber
            }
            if (continueTimeModified) {
                movieResponse.continuePosition = continueTime
            }
            if (continueDurationModified) {
                movieResponse.continueRemaining = continueDuration
            }

            return movieResponse
        }
    }

    /**
     * Writes all 33 keys in the order of options, each through the adapter fromJson reads it with.
     * Whether null values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MovieResponse?,
    ) {
        // A nullable value must go through an adapter wrapped with nullSafe, which writes JSON
        // null itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("original_title")
        stringAdapter.toJson(writer, value.originalTitle)

        writer.name("english_title")
        stringAdapter.toJson(writer, value.englishTitle)

        writer.name("other_titles")
        stringAdapter.toJson(writer, value.otherTitles)

        writer.name("original_language")
        stringAdapter.toJson(writer, value.originalLanguage)

        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("quality")
        stringAdapter.toJson(writer, value.quality)

        writer.name("overview")
        stringAdapter.toJson(writer, value.overview)

        writer.name("type")
        intAdapter.toJson(writer, value.type)

        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)

        writer.name("attribute_ids")
        stringListAdapter.toJson(writer, value.attributeIds)

        writer.name("images")
        imagesAdapter.toJson(writer, value.images)

        writer.name("genre_ids")
        stringListAdapter.toJson(writer, value.genreIds)

        writer.name("episode_types")
        episodeTypesAdapter.toJson(writer, value.episodeTypes)

        writer.name("rating")
        intAdapter.toJson(writer, value.rating)

        writer.name("networks")
        networksAdapter.toJson(writer, value.networks)

        writer.name("directors")
        directorsAdapter.toJson(writer, value.directors)

        writer.name("castsRelated")
        castsAdapter.toJson(writer, value.castsRelated)

        writer.name("movies")
        moviesAdapter.toJson(writer, value.relateMovies)

        writer.name("continue")
        continueWatchAdapter.toJson(writer, value.continueWatch)

        writer.name("runtime")
        intAdapter.toJson(writer, value.runtime)

        writer.name("imdb_rating")
        floatAdapter.toJson(writer, value.imdbRating)

        // The three labels are written under the short keys they are read from, so a written
        // object reads back with the same labels.
        writer.name("pd")
        stringAdapter.toJson(writer, value.primaryLabel)

        writer.name("lt")
        stringAdapter.toJson(writer, value.secondaryLabel)

        writer.name("tm")
        stringAdapter.toJson(writer, value.tertiaryLabel)

        // subtitle is written under "movieRating" and relatedItems under "genreTitles", matching
        // the keys fromJson reads them from.
        writer.name("movieRating")
        idAdapter.toJson(writer, value.subtitle)

        writer.name("genreTitles")
        @Suppress("UNCHECKED_CAST")
        genreTitlesAdapter.toJson(writer, value.relatedItems as List<String>)

        // Writes the continue properties under the keys fromJson reads them from; for example,
        // continueDuration is written as "continueEpisodeNumber".
        writer.name("continueSeasonNumber")
        floatAdapter.toJson(writer, value.continueProgress)

        writer.name("continueEpisodeNumber")
        floatAdapter.toJson(writer, value.continueDuration)

        writer.name("continueTime")
        floatAdapter.toJson(writer, value.continuePosition)

        writer.name("continueDuration")
        floatAdapter.toJson(writer, value.continueRemaining)

        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(MovieResponse)") }
}
