/*
 * Maps SubResponse to and from a JSON object of three string members, lang_code, lang_name and
 * url, through Moshi. fromJson fills locals as names are matched and ignores anything else, then
 * builds the object once endObject confirms the closing brace; toJson writes the three members in
 * that same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubResponse>() {
    /**
     * selectName returns 0, 1 or 2 by position here, and the when in fromJson relies on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang_code", "lang_name", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "langCode")

    override fun fromJson(reader: JsonReader): SubResponse {
        var langCode: String? = null
        var langName: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> langCode = stringAdapter.fromJson(reader)
                1 -> langName = stringAdapter.fromJson(reader)
                // Fields absent from the input stay null, and a duplicated name keeps its last
                // value.
                2 -> url = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubResponse(langCode, langName, url)
    }

    override fun toJson(writer: JsonWriter, value: SubResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang_code")
        stringAdapter.toJson(writer, value.langCode)
        writer.name("lang_name")
        stringAdapter.toJson(writer, value.langName)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 33 is the exact result length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SubResponse").append(')')
    }
}
