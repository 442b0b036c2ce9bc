/*
 * Maps the ad-frequency JSON object with the keys interval and max_per_day to
 * OptionalConfigResponse and back. fromJson reads interval through a boxed Long adapter and
 * max_per_day through a boxed Int adapter, skips any other key together with its value, and leaves
 * keys that never appear as null. toJson writes both keys in that order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionalConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalConfigResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("interval", "max_per_day")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "interval")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxPerDay")

    override fun fromJson(reader: JsonReader): OptionalConfigResponse {
        var interval: Long? = null
        var maxPerDay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> interval = nullableLongAdapter.fromJson(reader)
                // The Int adapter throws a JsonDataException for a fraction or for a value beyond
                // Int's range, e.g. 2.5 or 3000000000; interval, read as a Long, accepts the
                // second.
                1 -> maxPerDay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionalConfigResponse(
            interval = interval,
            maxPerDay = maxPerDay
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionalConfigResponse?) {
        // Null is refused here; callers that may hold a null must use this adapter's nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interval")
        nullableLongAdapter.toJson(writer, value_.interval)
        writer.name("max_per_day")
        nullableIntAdapter.toJson(writer, value_.maxPerDay)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OptionalConfigResponse").append(')')
    }
}
