/*
 * Reads and writes StatsResponse as a JSON object with keys "ft", "p1" and "p2", and hands each
 * value to the Moshi adapter for its own type. fromJson fills locals while it scans the keys and
 * builds the object at the end, so key order in the input does not matter.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName", "REDUNDANT_PROJECTION")
class StatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatsResponse>() {
  /**
   * Indices 0 to 2 here must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ft", "p1", "p2")

  private val ftAdapter: JsonAdapter<FtResponse?> = moshi.adapter(FtResponse::class.java,
      emptySet(), "ft")

  private val p1Adapter: JsonAdapter<P1Response?> = moshi.adapter(P1Response::class.java,
      emptySet(), "p1")

  private val p2Adapter: JsonAdapter<P2Response?> = moshi.adapter(P2Response::class.java,
      emptySet(), "p2")

  override fun fromJson(reader: JsonReader): StatsResponse {
    reader.beginObject()
    var ft: FtResponse? = null
    var p1: P1Response? = null
    var p2: P2Response? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> ft = ftAdapter.fromJson(reader)
      1 -> p1 = p1Adapter.fromJson(reader)
      2 -> p2 = p2Adapter.fromJson(reader)
      -1 -> {
        // An unmatched name gives -1, and both the name and its whole value are skipped, even a
        // nested object.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return StatsResponse(ft, p1, p2)
  }

  override fun toJson(writer: JsonWriter, value_: StatsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written every time; whether null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ft")
    ftAdapter.toJson(writer, value_.ft)
    writer.name("p1")
    p1Adapter.toJson(writer, value_.p1)
    writer.name("p2")
    p2Adapter.toJson(writer, value_.p2)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StatsResponse").append(')') }
}
