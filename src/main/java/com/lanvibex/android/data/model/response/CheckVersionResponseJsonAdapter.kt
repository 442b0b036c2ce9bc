/*
 * Reads and writes CheckVersionResponse as a JSON object with four keys. fromJson fills nullable
 * locals by matching each key's index in options, then constructs the result. toJson emits the
 * same keys in the same order. The nested latest_version object goes through the Moshi adapter for
 * LatestVersionResponse, which is resolved once at construction.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckVersionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckVersionResponse>() {
  /**
   * Indices 0 to 3 here drive the when in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_using_latest",
      "force_update", "latest_version", "new_sign")

  /**
   * This adapter is shared by is_using_latest and force_update. The flags are read as numbers such
   * as 0 or 1, not as booleans, and a missing flag stays null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isUsingLatest")

  private val latestVersionResponseAdapter: JsonAdapter<LatestVersionResponse?> =
      moshi.adapter(LatestVersionResponse::class.java, emptySet(), "latestVersion")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "newSign")

  override fun fromJson(reader: JsonReader): CheckVersionResponse {
    // A key that never appears leaves its field null.
    var isUsingLatest: Int? = null
    var isForceUpdate: Int? = null
    var latestVersion: LatestVersionResponse? = null
    var newSign: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isUsingLatest = integerAdapter.fromJson(reader)
        1 -> isForceUpdate = integerAdapter.fromJson(reader)
        2 -> latestVersion = latestVersionResponseAdapter.fromJson(reader)
        3 -> newSign = stringAdapter.fromJson(reader)
        -1 -> { 
          reader.skipName()
          // Unknown keys are dropped with their values, so new server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckVersionResponse(
        isUsingLatest = isUsingLatest,
        isForceUpdate = isForceUpdate,
        latestVersion = latestVersion,
        newSign = newSign
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckVersionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order whether or not they were present when the value was read.
    writer.beginObject()
    writer.name("is_using_latest")
    integerAdapter.toJson(writer, value.isUsingLatest)
    writer.name("force_update")
    integerAdapter.toJson(writer, value.isForceUpdate)
    writer.name("latest_version")
    latestVersionResponseAdapter.toJson(writer, value.latestVersion)
    writer.name("new_sign")
    stringAdapter.toJson(writer, value.newSign)
    writer.endObject()
  }

  /**
   * Capacity 42 is 21 for the prefix, 20 for "CheckVersionResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckVersionResponse").append(')')
    }
}
