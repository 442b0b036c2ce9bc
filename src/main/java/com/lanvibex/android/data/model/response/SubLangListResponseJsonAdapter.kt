/*
 * Reads and writes SubLangListResponse as a JSON object with lang_name and lang_code strings
 * through Moshi. fromJson walks the object's members, keeps the two it knows in locals and skips
 * the rest; toJson emits both members, lang_name first.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubLangListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubLangListResponse>() {
    /**
     * Index order matters: 0 is lang_name and 1 is lang_code in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang_name", "lang_code")

    /**
     * One String adapter serves both fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "langName")

    override fun fromJson(reader: JsonReader): SubLangListResponse {
        var langName: String? = null
        var langCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> langName = stringAdapter.fromJson(reader)
                1 -> langCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unlisted member is dropped, name and then value, so extra members don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubLangListResponse(langName, langCode)
    }

    override fun toJson(writer: JsonWriter, value: SubLangListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang_name")
        stringAdapter.toJson(writer, value.langName)
        writer.name("lang_code")
        stringAdapter.toJson(writer, value.langCode)
        writer.endObject()
    }

    /**
     * 41 is a 21-character prefix plus the 19-character type name plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SubLangListResponse").append(')')
    }
}
