/*
 * Converts LiveConfigResponse.Ua to and from a JSON object holding uaId as a string and uaLive as
 * a whole number. fromJson reads names until the object closes, storing matched values and
 * skipping the rest. It then builds Ua from whatever was seen, and toJson writes both keys back.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveConfigResponse_UaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveConfigResponse.Ua>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uaId",
            "uaLive")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uaId")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Long adapter, which accepts JSON null,
     * rather than the primitive long one.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "uaLive")

    override fun fromJson(reader: JsonReader): LiveConfigResponse.Ua {
        var uaId: String? = null
        var uaLive: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // @Json(name = "uaId") val uaId: String?
                    uaId = stringAdapter.fromJson(reader)
                }
                // A value that does not fit a Long, such as 1.5, makes the adapter fail instead of
                // truncating.
                1 -> {
                    // @Json(name = "uaLive") val uaLive: Long?
                    uaLive = longAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LiveConfigResponse.Ua(
            uaId = uaId,
            uaLive = uaLive,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveConfigResponse.Ua?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uaId")
        stringAdapter.toJson(writer, value_.uaId)
        writer.name("uaLive")
        longAdapter.toJson(writer, value_.uaLive)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 for LiveConfigResponse.Ua + 1.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LiveConfigResponse.Ua").append(')') }
}
