/*
 * Converts LiveConfigResponse.Page to and from a JSON object with three keys. fromJson loops over
 * the object's names, sends blockList to a List<String> adapter and both referer and url to one
 * String adapter. Any other key is skipped along with its whole value. toJson writes the same
 * three keys in options order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LiveConfigResponse_PageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveConfigResponse.Page>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blockList",
            "referer", "url")

    /**
     * The list type is built with Types.newParameterizedType because a plain class literal for
     * List does not carry the String element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "blockList")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "referer")

    override fun fromJson(reader: JsonReader): LiveConfigResponse.Page {
        var blockList: List<String>? = null
        var referer: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // @Json(name = "blockList") val blockList: List<String>?
                    blockList = listOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    // @Json(name = "referer") val referer: String?
                    referer = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // @Json(name = "url") val url: String?
                    url = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array entirely, so an unknown key
                    // holding structure does not throw the loop off the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveConfigResponse.Page(
            blockList = blockList,
            referer = referer,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveConfigResponse.Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even with a null value; whether a null pair appears in the output
        // is governed by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("blockList")
        listOfStringAdapter.toJson(writer, value_.blockList)
        writer.name("referer")
        stringAdapter.toJson(writer, value_.referer)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 45 = 21 for GeneratedJsonAdapter( + 23 for LiveConfigResponse.Page + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LiveConfigResponse.Page").append(')') }
}
