/*
 * Converts a JSON object to a GenerateLoginCodeResponse and back by routing its three keys through
 * one shared nullable String adapter. fromJson walks the object once, keeps the last value seen
 * per key and drops unknown keys, while toJson writes code, link and qrcode in that order. The
 * String adapter is looked up from the Moshi instance once, at construction, and reused on every
 * call.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GenerateLoginCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateLoginCodeResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "link", "qrcode")

    /**
     * One adapter serves code, link and qrcode; the "code" argument only names the property in
     * Moshi's error text if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): GenerateLoginCodeResponse {
        var code: String? = null
        var link: String? = null
        var qrcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key met twice keeps its last value; a JSON null, like an absent key, leaves the
            // field null.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> qrcode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenerateLoginCodeResponse(
            code = code,
            link = link,
            qrcode = qrcode
        )
    }

    override fun toJson(writer: JsonWriter, value_: GenerateLoginCodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("qrcode")
        nullableStringAdapter.toJson(writer, value_.qrcode)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GenerateLoginCodeResponse").append(')')
    }
}
