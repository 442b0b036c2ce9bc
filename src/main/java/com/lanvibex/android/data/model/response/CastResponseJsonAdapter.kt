/*
 * Converts between a JSON object and CastResponse using Moshi. fromJson walks the object's keys
 * and matches each one against the options table by position. It stores each decoded value in a
 * local variable, then builds CastResponse from those locals once the object closes. toJson writes
 * the same eleven keys in the same order. Both field adapters are resolved once from the Moshi
 * instance at construction and reused on every call.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CastResponse>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson. Reordering or inserting a key without updating them sends values to the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "slug",
      "original_name", "known_for_department", "profile_url", "profile_path", "gender",
      "biography", "birthday", "deathday")

  /**
   * One nullable String adapter serves all ten text fields, from "_id" through "deathday".
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Integer type lets a missing or JSON-null gender stay null instead of becoming 0.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gender")

  override fun fromJson(reader: JsonReader): CastResponse {
    // Every field starts as null, so a key absent from the JSON leaves its property null; no key
    // is required.
    var id: String? = null
    var name: String? = null
    var slug: String? = null
    var originalName: String? = null
    var knownForDepartment: String? = null
    var profileUrl: String? = null
    var profilePath: String? = null
    var gender: Int? = null
    var biography: String? = null
    var birthday: String? = null
    var deathday: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier assignment, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> slug = stringAdapter.fromJson(reader)
        3 -> originalName = stringAdapter.fromJson(reader)
        4 -> knownForDepartment = stringAdapter.fromJson(reader)
        5 -> profileUrl = stringAdapter.fromJson(reader)
        6 -> profilePath = stringAdapter.fromJson(reader)
        7 -> gender = integerAdapter.fromJson(reader)
        8 -> biography = stringAdapter.fromJson(reader)
        9 -> birthday = stringAdapter.fromJson(reader)
        10 -> deathday = stringAdapter.fromJson(reader)
        -1 -> { 
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CastResponse(
        id = id,
        name = name,
        slug = slug,
        originalName = originalName,
        knownForDepartment = knownForDepartment,
        profileUrl = profileUrl,
        profilePath = profilePath,
        gender = gender,
        biography = biography,
        birthday = birthday,
        deathday = deathday
    )
  }

  override fun toJson(writer: JsonWriter, value: CastResponse?) {
    if (value == null) {
      // Only non-null values are handled here; a nullSafe() wrapper deals with null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those null entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("original_name")
    stringAdapter.toJson(writer, value.originalName)
    writer.name("known_for_department")
    stringAdapter.toJson(writer, value.knownForDepartment)
    writer.name("profile_url")
    stringAdapter.toJson(writer, value.profileUrl)
    writer.name("profile_path")
    stringAdapter.toJson(writer, value.profilePath)
    writer.name("gender")
    integerAdapter.toJson(writer, value.gender)
    writer.name("biography")
    stringAdapter.toJson(writer, value.biography)
    writer.name("birthday")
    stringAdapter.toJson(writer, value.birthday)
    writer.name("deathday")
    stringAdapter.toJson(writer, value.deathday)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for
   * "CastResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CastResponse").append(')')
    }
}
