/*
 * Converts StreamDataResponse to and from JSON with Moshi, one field at a time. fromJson reads the
 * object once and matches each key by its index in the options table. It hands each value to a
 * per-type adapter built in the constructor, skips keys that are not in the table, and leaves any
 * field it never sees as null. toJson writes the eight keys in a fixed order and sends each value
 * to the same adapters, null values included.
 */
package com.lanvibex.android.data.model.response.media

import com.lanvibex.android.data.model.response.EpisodeTypeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StreamDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamDataResponse>() {
  /**
   * The order of these keys sets the indices that selectName returns in fromJson. For example,
   * "outro_time" is index 3 and "upscale" is index 7, so reordering the names without updating the
   * when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode_type", "intro_time",
      "links", "outro_time", "preview", "subs", "target_quality", "upscale")

  private val episodeTypeAdapter: JsonAdapter<EpisodeTypeResponse?> =
      moshi.adapter(EpisodeTypeResponse::class.java, emptySet(),
      "episodeType")

  /**
   * Both intro_time and outro_time use this adapter, because both are lists of strings. The last
   * argument is only a field name that Moshi uses in error messages.
   */
  private val introTimeAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "introTime")

  private val linksAdapter: JsonAdapter<List<LinkResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkResponse::class.java),
      emptySet(), "links")

  private val previewAdapter: JsonAdapter<PreviewResponse?> =
      moshi.adapter(PreviewResponse::class.java, emptySet(), "preview")

  private val subsAdapter: JsonAdapter<List<SubResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubResponse::class.java),
      emptySet(), "subs")

  /**
   * javaObjectType requests the boxed Integer adapter, which accepts JSON null, so target_quality
   * may be null in the input without failing. The same holds for upscale below.
   */
  private val targetQualityAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "targetQuality")

  private val upscaleAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "upscale")

  /**
   * A key that repeats in the input overwrites its earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): StreamDataResponse {
    var episodeType: EpisodeTypeResponse? = null
    var introTime: List<String>? = null
    var links: List<LinkResponse>? = null
    var outroTime: List<String>? = null
    var preview: PreviewResponse? = null
    var subs: List<SubResponse>? = null
    var targetQuality: Int? = null
    var upscale: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeType = episodeTypeAdapter.fromJson(reader)
        1 -> introTime = introTimeAdapter.fromJson(reader)
        2 -> links = linksAdapter.fromJson(reader)
        3 -> outroTime = introTimeAdapter.fromJson(reader)
        4 -> preview = previewAdapter.fromJson(reader)
        5 -> subs = subsAdapter.fromJson(reader)
        6 -> targetQuality = targetQualityAdapter.fromJson(reader)
        7 -> upscale = upscaleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName discards the whole value, including nested objects and
          // arrays, so the reader stays positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor argument is nullable, so no required-field check happens here and absent
    // keys simply arrive as null.
    return StreamDataResponse(
        episodeType = episodeType,
        introTime = introTime,
        links = links,
        outroTime = outroTime,
        preview = preview,
        subs = subs,
        targetQuality = targetQuality,
        upscale = upscale
    )
  }

  override fun toJson(writer: JsonWriter, value_: StreamDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and null values go to the field
    // adapters like any other value.
    writer.beginObject()
    writer.name("episode_type")
    episodeTypeAdapter.toJson(writer, value_.episodeType)
    writer.name("intro_time")
    introTimeAdapter.toJson(writer, value_.introTime)
    writer.name("links")
    linksAdapter.toJson(writer, value_.links)
    writer.name("outro_time")
    introTimeAdapter.toJson(writer, value_.outroTime)
    writer.name("preview")
    previewAdapter.toJson(writer, value_.preview)
    writer.name("subs")
    subsAdapter.toJson(writer, value_.subs)
    writer.name("target_quality")
    targetQualityAdapter.toJson(writer, value_.targetQuality)
    writer.name("upscale")
    upscaleAdapter.toJson(writer, value_.upscale)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the fixed text this returns.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StreamDataResponse").append(')') }
}
