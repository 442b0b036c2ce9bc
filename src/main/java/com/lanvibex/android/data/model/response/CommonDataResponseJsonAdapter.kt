/*
 * Parses and writes CommonDataResponse, whose six fields are each a nullable list of another
 * response type. Each list adapter is built once with Types.newParameterizedType so Moshi can
 * resolve the element type. Because movieRatings has a default value, fromJson tracks in a bit
 * mask whether its key appeared. If it did, the ordinary constructor is called. If not, the Kotlin
 * synthetic default-arguments constructor is found by reflection, cached in constructorRef, and
 * told through the mask to apply the default.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CommonDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommonDataResponse>() {
  /**
   * Index 5, "movie_ratings", is the one tied to the mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filter_groups", "home_structure",
      "episode_types", "genres", "subs", "movie_ratings")

  /**
   * The element type has to be given as a parameterized type, because List::class.java alone loses
   * FilterGroupResponse to erasure.
   */
  private val nullableListOfFilterGroupResponseAdapter: JsonAdapter<List<FilterGroupResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupResponse::class.java),
      emptySet(), "filterGroups")

  private val nullableListOfHomeStructureResponseAdapter: JsonAdapter<List<HomeStructureResponse>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeStructureResponse::class.java),
      emptySet(), "homeStructure")

  private val nullableListOfEpisodeTypeResponseAdapter: JsonAdapter<List<EpisodeTypeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeTypeResponse::class.java),
      emptySet(), "episodeTypes")

  private val nullableListOfGenreResponseAdapter: JsonAdapter<List<GenreResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenreResponse::class.java),
      emptySet(), "genres")

  private val nullableListOfSubLangListResponseAdapter: JsonAdapter<List<SubLangListResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubLangListResponse::class.java),
      emptySet(), "subs")

  private val nullableListOfMovieRatingResponseAdapter: JsonAdapter<List<MovieRatingResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MovieRatingResponse::class.java),
      emptySet(), "movieRatings")

  @Volatile
  private var constructorRef: Constructor<CommonDataResponse>? = null

  override fun fromJson(reader: JsonReader): CommonDataResponse {
    var filterGroups: List<FilterGroupResponse>? = null
    var homeStructure: List<HomeStructureResponse>? = null
    var episodeTypes: List<EpisodeTypeResponse>? = null
    var genres: List<GenreResponse>? = null
    var subs: List<SubLangListResponse>? = null
    var movieRatings: List<MovieRatingResponse>? = null
    // Starts with every bit set. Bit 5 (value 32) stands for movieRatings, the sixth constructor
    // parameter, and a set bit tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filterGroups = nullableListOfFilterGroupResponseAdapter.fromJson(reader)
        1 -> homeStructure = nullableListOfHomeStructureResponseAdapter.fromJson(reader)
        2 -> episodeTypes = nullableListOfEpisodeTypeResponseAdapter.fromJson(reader)
        3 -> genres = nullableListOfGenreResponseAdapter.fromJson(reader)
        4 -> subs = nullableListOfSubLangListResponseAdapter.fromJson(reader)
        5 -> {
          movieRatings = nullableListOfMovieRatingResponseAdapter.fromJson(reader)
          // ANDing with -33, which is the inverse of 32, clears bit 5. The key then counts as
          // present even if its value was JSON null.
          mask0 = mask0 and -33
        }
        -1 -> { 
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: JSON containing movie_ratings gives mask0 = -1 and -33 = -33, so the plain
    // constructor is used; JSON without it leaves mask0 at -1 and the else branch runs.
    if (mask0 == -33) {
      return CommonDataResponse(
          filterGroups = filterGroups,
          homeStructure = homeStructure,
          episodeTypes = episodeTypes,
          genres = genres,
          subs = subs,
          movieRatings = movieRatings)
    } else {
      // movie_ratings was absent: use the synthetic default-arguments constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommonDataResponse> = this.constructorRef ?:
          CommonDataResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it }
      // The looked-up signature must match the compiled constructor: six List slots, an int mask
      // and a DefaultConstructorMarker, so adding a field changes it. The marker slot takes null
      // here. With bit 5 still set, movieRatings is replaced by its default, null.
      return localConstructor.newInstance(
          filterGroups,
          homeStructure,
          episodeTypes,
          genres,
          subs,
          movieRatings,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CommonDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order regardless of which were present when read. A null
    // movieRatings goes to the writer like any other null.
    writer.beginObject()
    writer.name("filter_groups")
    nullableListOfFilterGroupResponseAdapter.toJson(writer, value.filterGroups)
    writer.name("home_structure")
    nullableListOfHomeStructureResponseAdapter.toJson(writer, value.homeStructure)
    writer.name("episode_types")
    nullableListOfEpisodeTypeResponseAdapter.toJson(writer, value.episodeTypes)
    writer.name("genres")
    nullableListOfGenreResponseAdapter.toJson(writer, value.genres)
    writer.name("subs")
    nullableListOfSubLangListResponseAdapter.toJson(writer, value.subs)
    writer.name("movie_ratings")
    nullableListOfMovieRatingResponseAdapter.toJson(writer, value.movieRatings)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 for the prefix, 18 for "CommonDataResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CommonDataResponse").append(')')
    }
}
