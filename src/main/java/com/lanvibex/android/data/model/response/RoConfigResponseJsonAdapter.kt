/*
 * Converts RoConfigResponse to and from JSON for Moshi. Three adapters are resolved at
 * construction: one for HubResponse, one String, and one Long shared by interval and min_interval.
 * fromJson fills locals from whichever of the four keys appear, skipping unknown ones, and builds
 * the result from them. toJson writes all four keys, mapping minInterval back to min_interval.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hub", "room", "interval",
            "min_interval")

    /**
     * Moshi resolves this to the HubResponse adapter, so the hub value is parsed by that class's
     * own fromJson.
     */
    private val hubResponseAdapter: JsonAdapter<RoConfigResponse.HubResponse?> =
            moshi.adapter(RoConfigResponse.HubResponse::class.java, emptySet(), "hub")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "room")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "interval")

    override fun fromJson(reader: JsonReader): RoConfigResponse {
        var hub: RoConfigResponse.HubResponse? = null
        var room: String? = null
        var interval: Long? = null
        var minInterval: Long? = null
        reader.beginObject()
        // The loop ends at the closing brace; an empty JSON object still yields a RoConfigResponse
        // with four nulls.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // @Json(name = "hub") val hub: HubResponse?
                    hub = hubResponseAdapter.fromJson(reader)
                }
                1 -> {
                    // @Json(name = "room") val room: String?
                    room = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // @Json(name = "interval") val interval: Long?
                    interval = longAdapter.fromJson(reader)
                }
                // Nothing here compares minInterval with interval; either may be absent, null or
                // larger than the other.
                3 -> {
                    // @Json(name = "min_interval") val minInterval: Long?
                    minInterval = longAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace and leave the reader at the
        // next value.
        reader.endObject()
        return RoConfigResponse(
            hub = hub,
            room = room,
            interval = interval,
            minInterval = minInterval,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hub")
        hubResponseAdapter.toJson(writer, value_.hub)
        writer.name("room")
        stringAdapter.toJson(writer, value_.room)
        writer.name("interval")
        longAdapter.toJson(writer, value_.interval)
        writer.name("min_interval")
        longAdapter.toJson(writer, value_.minInterval)
        writer.endObject()
    }

    /**
     * 38 = 21 + 16 for RoConfigResponse + 1.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("RoConfigResponse").append(')') }
}
