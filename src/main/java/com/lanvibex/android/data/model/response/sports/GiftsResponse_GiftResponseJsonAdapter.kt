/*
 * Turns a JSON gift object with keys coin, color, id, image and name into a GiftResponse, and
 * writes one back out. Reading walks the object key by key, matches each name against a fixed
 * option table, and hands the value to a per-type delegate adapter taken from Moshi. Writing emits
 * all five keys in that same order. Only id must be present and non-null; the other fields default
 * to null.
 */
package com.lanvibex.android.data.model.response.sports

import com.lanvibex.android.data.model.response.sports.GiftsResponse.GiftResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftsResponse_GiftResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GiftResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coin", "color", "id", "image",
      "name")

  /**
   * Uses the boxed Long type, so a JSON null for coin yields null instead of failing.
   */
  private val coinAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "coin")

  /**
   * Shared by color, image and name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(GiftsResponse.GiftResponse)"

  override fun fromJson(reader: JsonReader): GiftResponse {
    var coin: Long? = null
    var color: String? = null
    var id: Long? = null
    var image: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, so the branch numbers must follow
      // that order. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> coin = coinAdapter.fromJson(reader)
        1 -> color = stringAdapter.fromJson(reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> image = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftResponse(
        coin = coin,
        color = color,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coin")
    coinAdapter.toJson(writer, value_.coin)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
