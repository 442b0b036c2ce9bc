/*
 * Reads and writes the start-up ad settings object, with the keys enable, interval, ads and times,
 * as StartConfigResponse. fromJson fills one null local per key from a boxed Boolean, Long,
 * List<MetaResponse> or Int adapter. It skips any other key along with its value and constructs
 * the result after the closing brace. toJson writes the four keys in that order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StartConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartConfigResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "interval", "ads", "times")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enable")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "interval")

    private val nullableListOfMetaResponseAdapter: JsonAdapter<List<MetaResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MetaResponse::class.java), emptySet(), "ads")

    /**
     * StartConfigResponse gives times a default of null, but fromJson passes times explicitly, so
     * a missing key ends up null through the local rather than through the default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "times")

    override fun fromJson(reader: JsonReader): StartConfigResponse {
        var enable: Boolean? = null
        var interval: Long? = null
        var ads: List<MetaResponse>? = null
        var times: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enable = nullableBooleanAdapter.fromJson(reader)
                // interval, read as a Long, accepts 30 or "30", but 2.5 throws a
                // JsonDataException.
                1 -> interval = nullableLongAdapter.fromJson(reader)
                // Each ad object goes through the adapter Moshi holds for MetaResponse; an empty
                // array yields an empty list, which is distinct from null.
                2 -> ads = nullableListOfMetaResponseAdapter.fromJson(reader)
                3 -> times = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartConfigResponse(
            enable = enable,
            interval = interval,
            ads = ads,
            times = times
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        nullableBooleanAdapter.toJson(writer, value_.enable)
        writer.name("interval")
        nullableLongAdapter.toJson(writer, value_.interval)
        writer.name("ads")
        nullableListOfMetaResponseAdapter.toJson(writer, value_.ads)
        writer.name("times")
        nullableIntAdapter.toJson(writer, value_.times)
        writer.endObject()
    }

    /**
     * The returned name is fixed; the buildString argument only sets the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StartConfigResponse").append(')')
    }
}
