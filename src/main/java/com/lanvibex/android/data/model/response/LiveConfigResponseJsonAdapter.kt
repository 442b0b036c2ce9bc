/*
 * Reads and writes LiveConfigResponse as a JSON object for Moshi. fromJson walks the object key by
 * key and matches each name against a fixed options table. It hands each value to a Boolean, Page
 * or Ua adapter, each obtained once from the Moshi instance at construction, and skips keys that
 * match nothing. toJson writes the five keys back in a fixed order through the same adapters, so
 * the JSON names stay those of the options table, including event for the jump property.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveConfigResponse>() {
    /**
     * The position of each name here is the number matched in the when branches of fromJson, so
     * reordering this list means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable",
            "foreground", "event", "page", "ua")

    /**
     * One boxed-Boolean adapter serves the enable, foreground and event keys; the trailing name
     * only labels the lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "enable")

    private val pageAdapter: JsonAdapter<LiveConfigResponse.Page?> =
            moshi.adapter(LiveConfigResponse.Page::class.java, emptySet(), "page")

    private val uaAdapter: JsonAdapter<LiveConfigResponse.Ua?> =
            moshi.adapter(LiveConfigResponse.Ua::class.java, emptySet(), "ua")

    override fun fromJson(reader: JsonReader): LiveConfigResponse {
        var enable: Boolean? = null
        var foreground: Boolean? = null
        var jump: Boolean? = null
        var page: LiveConfigResponse.Page? = null
        var ua: LiveConfigResponse.Ua? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index, or -1 for no match. A repeated key overwrites the
            // earlier value, so the last occurrence wins, and an absent key leaves its local null.
            when (reader.selectName(options)) {
                0 -> {
                    // @Json(name = "enable") val enable: Boolean?
                    enable = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    // @Json(name = "foreground") val foreground: Boolean?
                    foreground = booleanAdapter.fromJson(reader)
                }
                2 -> {
                    // @Json(name = "event") val jump: Boolean?
                    jump = booleanAdapter.fromJson(reader)
                }
                3 -> {
                    // @Json(name = "page") val page: LiveConfigResponse.Page?
                    page = pageAdapter.fromJson(reader)
                }
                4 -> {
                    // @Json(name = "ua") val ua: LiveConfigResponse.Ua?
                    ua = uaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveConfigResponse(
            enable = enable,
            foreground = foreground,
            jump = jump,
            page = page,
            ua = ua,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value_.enable)
        writer.name("foreground")
        booleanAdapter.toJson(writer, value_.foreground)
        writer.name("event")
        booleanAdapter.toJson(writer, value_.jump)
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.name("ua")
        uaAdapter.toJson(writer, value_.ua)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for GeneratedJsonAdapter( plus 18 for LiveConfigResponse
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LiveConfigResponse").append(')') }
}
