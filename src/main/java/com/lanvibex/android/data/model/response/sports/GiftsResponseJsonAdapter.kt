/*
 * Reads and writes GiftsResponse as a JSON object with the keys "gifts", "messages" and
 * "recharge_link". Each key goes to its own delegate: a list adapter that decodes each gift with
 * Moshi's GiftResponse adapter, a list-of-strings adapter and a nullable string adapter. No key is
 * required, and keys outside options are skipped together with their values.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GiftsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GiftsResponse>() {

  /**
   * The key order sets the selectName indices: 0 "gifts", 1 "messages", 2 "recharge_link".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gifts", "messages", "recharge_link")

  /**
   * This adapter decodes gifts one by one, and an error on any gift propagates out of fromJson.
   */
  private val nullableListOfGiftResponseAdapter: JsonAdapter<List<GiftsResponse.GiftResponse>?> = moshi.adapter<List<GiftsResponse.GiftResponse>?>(Types.newParameterizedType(List::class.java,
      GiftsResponse.GiftResponse::class.java), emptySet(), "gifts")

  /**
   * "messages" is decoded as a list of strings; the JSON must hold an array there or be null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "messages")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "rechargeLink")

  override fun fromJson(reader: JsonReader): GiftsResponse {
    var gifts: List<GiftsResponse.GiftResponse>? = null
    var messages: List<String>? = null
    var rechargeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when(reader.selectName(this@GiftsResponseJsonAdapter.options)) {
          // If a key repeats, the later value overwrites the earlier one.
          0 -> gifts = this@GiftsResponseJsonAdapter.nullableListOfGiftResponseAdapter.fromJson(reader)
          1 -> messages = this@GiftsResponseJsonAdapter.nullableListOfStringAdapter.fromJson(reader)
          2 -> rechargeLink = this@GiftsResponseJsonAdapter.nullableStringAdapter.fromJson(reader)
          -1 -> {
              reader.skipName()
              reader.skipValue()
            }
        }
    }
    reader.endObject()
    // For example, {"messages":["hi"]} yields GiftsResponse(null, ["hi"], null).
    return GiftsResponse(gifts = gifts, messages = messages, rechargeLink = rechargeLink)
  }

  override fun toJson(writer: JsonWriter, value_: GiftsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written in this order, with null fields handed to their delegates.
    writer.beginObject()
    writer.name("gifts")
    this@GiftsResponseJsonAdapter.nullableListOfGiftResponseAdapter.toJson(writer, value_.gifts)
    writer.name("messages")
    this@GiftsResponseJsonAdapter.nullableListOfStringAdapter.toJson(writer, value_.messages)
    writer.name("recharge_link")
    this@GiftsResponseJsonAdapter.nullableStringAdapter.toJson(writer, value_.rechargeLink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GiftsResponse)"
}
