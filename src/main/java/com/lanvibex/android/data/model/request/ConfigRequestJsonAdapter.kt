/*
 * Converts ConfigRequest to and from a flat JSON object of eight keys. fromJson keeps one nullable
 * local per field and fills them as keys arrive, in any order, skipping keys it does not know.
 * Once the object closes, every field must be present. toJson writes all eight keys in declaration
 * order. One Long adapter serves the seven numeric fields and one String adapter serves pre_c.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class ConfigRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigRequest>() {
  /**
   * The positions in this list are the values selectName returns in fromJson, from total at 0 to
   * continue at 7. The list and the when branches must change together.
   */
  private val options: Options = Options.of("total", "total_c", "day", "day_c", "time", "last",
      "pre_c", "continue")

  /**
   * This one instance is reused for all seven Long fields, not only total.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preC")

  override fun fromJson(reader: JsonReader): ConfigRequest {
    var total: Long? = null
    var totalC: Long? = null
    var day: Long? = null
    var dayC: Long? = null
    var time: Long? = null
    var last: Long? = null
    var preC: String? = null
    var continueS: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each error names both the Kotlin property and the JSON key. For example, a null total_c is
      // reported as totalC and total_c, which links server keys back to fields.
      when (reader.selectName(options)) {
        0 -> total = longAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total",
            reader)
        1 -> totalC = longAdapter.fromJson(reader) ?: throw unexpectedNull("totalC", "total_c",
            reader)
        2 -> day = longAdapter.fromJson(reader) ?: throw unexpectedNull("day", "day", reader)
        3 -> dayC = longAdapter.fromJson(reader) ?: throw unexpectedNull("dayC", "day_c", reader)
        4 -> time = longAdapter.fromJson(reader) ?: throw unexpectedNull("time", "time", reader)
        5 -> last = longAdapter.fromJson(reader) ?: throw unexpectedNull("last", "last", reader)
        6 -> preC = stringAdapter.fromJson(reader) ?: throw unexpectedNull("preC", "pre_c", reader)
        // The JSON key continue maps to the property continueS. continue is a Kotlin keyword and
        // could only be used as a name inside backticks.
        7 -> continueS = longAdapter.fromJson(reader) ?: throw unexpectedNull("continueS",
            "continue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run in argument order, so when several keys are missing the error names the
    // first one. For example, total is reported before day.
    return ConfigRequest(
        total = total ?: throw missingProperty("total", "total", reader),
        totalC = totalC ?: throw missingProperty("totalC", "total_c", reader),
        day = day ?: throw missingProperty("day", "day", reader),
        dayC = dayC ?: throw missingProperty("dayC", "day_c", reader),
        time = time ?: throw missingProperty("time", "time", reader),
        last = last ?: throw missingProperty("last", "last", reader),
        preC = preC ?: throw missingProperty("preC", "pre_c", reader),
        continueS = continueS ?: throw missingProperty("continueS", "continue", reader)
    )
  }

  /**
   * All eight keys are always written, using the same names as options, so the output of toJson
   * reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value: ConfigRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    longAdapter.toJson(writer, value.total)
    writer.name("total_c")
    longAdapter.toJson(writer, value.totalC)
    writer.name("day")
    longAdapter.toJson(writer, value.day)
    writer.name("day_c")
    longAdapter.toJson(writer, value.dayC)
    writer.name("time")
    longAdapter.toJson(writer, value.time)
    writer.name("last")
    longAdapter.toJson(writer, value.last)
    writer.name("pre_c")
    stringAdapter.toJson(writer, value.preC)
    writer.name("continue")
    longAdapter.toJson(writer, value.continueS)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConfigRequest").append(')')
  }
}
