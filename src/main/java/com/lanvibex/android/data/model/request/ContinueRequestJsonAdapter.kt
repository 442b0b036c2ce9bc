/*
 * Reads and writes ContinueRequest as JSON. fromJson accepts episode_id, time and duration in any
 * order and requires all three. toJson writes episode_id, then an optional version entry taken
 * from PlaybackSelection for that episode, then time and duration. version is not among the read
 * options, so it is dropped when such JSON is read back.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import local.PlaybackSelection
import com.squareup.moshi.JsonReader.Options

class ContinueRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContinueRequest>() {
  /**
   * Index 0 is episode_id, 1 is time and 2 is duration. version has no index here, so reading it
   * lands in the skip branch.
   */
  private val options: Options = Options.of("episode_id", "time", "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "episodeId")

  /**
   * This adapter is shared by positionSeconds, durationSeconds and the version entry that toJson
   * writes.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "positionSeconds")

  override fun fromJson(reader: JsonReader): ContinueRequest {
    var positionSeconds: Long? = null
    var durationSeconds: Long? = null
    var episodeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("episodeId",
            "episode_id", reader)
        // The JSON key time feeds positionSeconds, so a null or missing time is reported under
        // both names.
        1 -> positionSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("positionSeconds",
            "time", reader)
        2 -> durationSeconds = longAdapter.fromJson(reader) ?: throw unexpectedNull("durationSeconds",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContinueRequest(
        episodeId = episodeId ?: throw missingProperty("episodeId", "episode_id", reader),
        positionSeconds = positionSeconds ?: throw missingProperty("positionSeconds", "time", reader),
        durationSeconds = durationSeconds ?: throw missingProperty("durationSeconds", "duration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContinueRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episode_id")
    stringAdapter.toJson(writer, value.episodeId)
    // PlaybackSelection.get is called with the episode id on every write. Its result is compared
    // with 0 and converted with toLong before it is written.
    val nextVerStream=PlaybackSelection.get(value.episodeId)
    // Only a positive value adds the key. For example, 2 writes "version":2 between episode_id and
    // time, while 0 or a negative value leaves version out entirely.
    if(nextVerStream>0){
      writer.name("version")
      longAdapter.toJson(writer,nextVerStream.toLong())
    }
    writer.name("time")
    longAdapter.toJson(writer, value.positionSeconds)
    writer.name("duration")
    longAdapter.toJson(writer, value.durationSeconds)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContinueRequest").append(')')
  }
}
