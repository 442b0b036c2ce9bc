/*
 * Reads and writes CheckAuthCodeRequest as JSON. Reading keeps only the code key and skips every
 * other key. Writing emits code, then a device_code entry whose value comes from DeviceGrant.get
 * called with the same code. The written JSON therefore has one more key than fromJson keeps.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import local.DeviceGrant
import com.squareup.moshi.JsonReader.Options

class CheckAuthCodeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckAuthCodeRequest>() {
  /**
   * Only index 0 exists here, so device_code and any other key go to the skip branch and are
   * dropped on read.
   */
  private val options: Options = Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): CheckAuthCodeRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code throws at once; a code key that is missing is only reported after
        // endObject.
        0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckAuthCodeRequest(
        code = code ?: throw missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckAuthCodeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    // The lookup runs on every write and is keyed by the request's code. Its result is written
    // after code, so the output order is code, then device_code.
    val deviceCode = DeviceGrant.get(value.code)
    writer.name("device_code")
    stringAdapter.toJson(writer, deviceCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckAuthCodeRequest").append(')')
  }
}
