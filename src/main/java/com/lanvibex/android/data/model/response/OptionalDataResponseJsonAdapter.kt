/*
 * Converts one player-ad JSON object with seven keys to OptionalDataResponse and back. fromJson
 * keeps one null local per key, sends allow, runtime and delay to a single Long adapter and path,
 * type, file_type and position to a single String adapter, and skips every unknown key. It builds
 * the object once endObject has consumed the closing brace. toJson writes the seven keys in the
 * same order as options.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalDataResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("allow", "path", "runtime", "type", "file_type", "delay", "position")

    /**
     * Shared by allow, runtime and delay; the boxed Long type lets a JSON null come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "allow")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun fromJson(reader: JsonReader): OptionalDataResponse {
        var allow: Long? = null
        var path: String? = null
        var runtime: Long? = null
        var type: String? = null
        var fileType: String? = null
        var delay: Long? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allow = nullableLongAdapter.fromJson(reader)
                1 -> path = nullableStringAdapter.fromJson(reader)
                // A number with a fraction, such as 12.5, throws a JsonDataException here, while a
                // quoted whole number like "12" parses to 12.
                2 -> runtime = nullableLongAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> fileType = nullableStringAdapter.fromJson(reader)
                5 -> delay = nullableLongAdapter.fromJson(reader)
                6 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name; without it,
                    // the value would be read as the next key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace lets an enclosing adapter, such as a list of these, continue
        // with its next element.
        reader.endObject()
        return OptionalDataResponse(
            allow = allow,
            path = path,
            runtime = runtime,
            type = type,
            fileType = fileType,
            delay = delay,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionalDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow")
        nullableLongAdapter.toJson(writer, value_.allow)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("runtime")
        nullableLongAdapter.toJson(writer, value_.runtime)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("file_type")
        nullableStringAdapter.toJson(writer, value_.fileType)
        writer.name("delay")
        nullableLongAdapter.toJson(writer, value_.delay)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OptionalDataResponse").append(')')
    }
}
