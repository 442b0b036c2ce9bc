/*
 * Converts RoConfigResponse.HubResponse to and from a JSON object with two string-list keys, rb
 * and rp. Both go through one List<String> adapter made at construction. fromJson collects them
 * and skips other keys, and toJson writes them in options order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RoConfigResponse_HubResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoConfigResponse.HubResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rb", "rp")

    /**
     * An empty JSON array gives an empty list, while JSON null or an absent key gives a null
     * property.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "rb")

    override fun fromJson(reader: JsonReader): RoConfigResponse.HubResponse {
        var rb: List<String>? = null
        var rp: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // @Json(name = "rb") val rb: List<String>?
                    rb = listOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    // @Json(name = "rp") val rp: List<String>?
                    rp = listOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoConfigResponse.HubResponse(
            rb = rb,
            rp = rp,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RoConfigResponse.HubResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // rb is written before rp whatever order the input had.
        writer.beginObject()
        writer.name("rb")
        listOfStringAdapter.toJson(writer, value_.rb)
        writer.name("rp")
        listOfStringAdapter.toJson(writer, value_.rp)
        writer.endObject()
    }

    /**
     * 50 = 21 + 28 for RoConfigResponse.HubResponse + 1.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RoConfigResponse.HubResponse").append(')') }
}
