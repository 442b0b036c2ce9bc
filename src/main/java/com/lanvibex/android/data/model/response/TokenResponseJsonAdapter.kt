/*
 * Converts TokenResponse to and from a JSON object holding a "token" string and an "expires"
 * number, using Moshi. Each member is decoded by the adapter for its type, unknown members are
 * skipped, and toJson writes token then expires.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expires")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * javaObjectType asks for the boxed java.lang.Long instead of primitive long, matching the
     * nullable Long? field.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "expires")

    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var expires: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                // expires is read by the Long adapter, so a fractional or non-numeric value makes
                // the read throw.
                1 -> expires = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenResponse(token, expires)
    }

    override fun toJson(writer: JsonWriter, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("expires")
        longAdapter.toJson(writer, value.expires)
        writer.endObject()
    }

    /**
     * 35 is 21 + 13 + 1 characters, the exact output length.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
