/*
 * Converts PreRequest to and from a flat JSON object with the keys end_at, runtime and count.
 * fromJson accepts the keys in any order, collects each into a nullable local and skips unknown
 * keys. It builds the object only after the whole JSON object is read and every field has been
 * found. toJson always writes all three keys in one fixed order.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PreRequest>() {

    /**
     * The positions here (0 end_at, 1 runtime, 2 count) are what the when branches in fromJson
     * match on, so the two must change together.
     */
    private val options = JsonReader.Options.of("end_at", "runtime", "count")

    /**
     * One Long adapter is shared by end_at and runtime.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "endAt")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): PreRequest {
        var endAt: Long? = null
        var runtime: Long? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch fills only its own local, and a key that appears twice keeps the
                // last value read.
                0 ->endAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at", reader)
                1 -> runtime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("runtime", "runtime", reader)
                2 ->count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so {"end_at":1,"runtime":2} passes the first
        // two checks and fails on count as a missing property.
        return PreRequest(
            endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
            runtime = runtime ?: throw Util.missingProperty("runtime", "runtime", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    /**
     * Keys go out as end_at, runtime, count whatever order they were read in, and a null value is
     * refused outright.
     */
    override fun toJson(writer: JsonWriter, value: PreRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_at")
        longAdapter.toJson(writer, value.endAt)
        writer.name("runtime")
        longAdapter.toJson(writer, value.runtime)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is 21 prefix characters, plus 10 for PreRequest, plus 1 closing parenthesis.
        return buildString(32) { append("GeneratedJsonAdapter(").append("PreRequest").append(')') }
    }
}
