/*
 * Converts AlterConfigResponse to and from a JSON object with a single "host" key using Moshi.
 * fromJson walks the object key by key, matching each name against the options table. A matched
 * "host" is decoded through hostAdapter, and any other key is skipped together with its value, so
 * an object without "host" yields a response whose host is null. toJson writes the object back
 * under the same key and rejects a null value.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlterConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlterConfigResponse>() {

    /**
     * selectName returns 0 when the current key is "host" and -1 for any other key, which is why
     * the when below has exactly these two cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("host")

    private val hostAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "host"
    )

    override fun fromJson(reader: JsonReader): AlterConfigResponse {
        return reader.run {
            var host: String? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> host = hostAdapter.fromJson(this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            AlterConfigResponse(host = host)
        }
    }

    override fun toJson(writer: JsonWriter, value: AlterConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("host")
            hostAdapter.toJson(this, value.host)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${AlterConfigResponse::class.java.simpleName})"
}
