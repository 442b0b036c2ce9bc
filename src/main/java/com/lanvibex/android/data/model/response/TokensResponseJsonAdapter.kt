/*
 * Reads and writes TokensResponse, whose access and refresh members are each a nested token
 * object. Both go to one TokenResponse adapter fetched from the same Moshi instance, so nested
 * parsing follows that adapter's rules. Unknown members are skipped, and toJson writes access
 * before refresh.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokensResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokensResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access", "refresh")

    private val tokenResponseAdapter: JsonAdapter<TokenResponse?> = moshi.adapter(TokenResponse::class.java,
        emptySet(), "access")

    override fun fromJson(reader: JsonReader): TokensResponse {
        var access: TokenResponse? = null
        var refresh: TokenResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> access = tokenResponseAdapter.fromJson(reader)
                // Each call consumes one whole nested object, so the loop resumes at the next
                // member.
                1 -> refresh = tokenResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokensResponse(access, refresh)
    }

    override fun toJson(writer: JsonWriter, value: TokensResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        tokenResponseAdapter.toJson(writer, value.access)
        writer.name("refresh")
        tokenResponseAdapter.toJson(writer, value.refresh)
        writer.endObject()
    }

    /**
     * 36 is 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TokensResponse").append(')')
    }
}
