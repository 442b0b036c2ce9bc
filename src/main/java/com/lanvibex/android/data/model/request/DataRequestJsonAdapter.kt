/*
 * Converts DataRequest to and from a JSON object of three string keys, using one String adapter
 * for all of them. fromJson collects episode_id, platform and c in any order and skips other keys.
 * It fails if any of the three is null or absent. toJson writes the three keys in the same order.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class DataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataRequest>() {
  /**
   * The key c sits at index 2 and fills the property qc. Renaming either side means updating this
   * list, the when branch and the error strings together.
   */
  private val options: Options = Options.of("episode_id", "platform", "c")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "episodeId")

  override fun fromJson(reader: JsonReader): DataRequest {
    var episodeId: String? = null
    var platform: String? = null
    var qc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("episodeId",
            "episode_id", reader)
        1 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
            "platform", reader)
        // A null c is reported with the property name qc and the key c, not under a property named
        // c.
        2 -> qc = stringAdapter.fromJson(reader) ?: throw unexpectedNull("qc", "c", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only detected here, after endObject. For example,
    // {"episode_id":"a","platform":"b"} is read in full and then rejected because c is missing.
    return DataRequest(
        episodeId = episodeId ?: throw missingProperty("episodeId", "episode_id", reader),
        platform = platform ?: throw missingProperty("platform", "platform", reader),
        qc = qc ?: throw missingProperty("qc", "c", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so a nullable DataRequest needs
   * this adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: DataRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode_id")
    stringAdapter.toJson(writer, value.episodeId)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("c")
    stringAdapter.toJson(writer, value.qc)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DataRequest").append(')')
  }
}
