/*
 * Converts LogoutRequest to and from a JSON object with one key, refresh_token, and hands the
 * value itself to Moshi's String adapter. fromJson walks the object's names, keeps the token,
 * skips any other key and rejects a token that is null or absent. toJson writes the single key
 * back.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LogoutRequest>() {

    private val options = JsonReader.Options.of("refresh_token")

    private val refreshTokenAdapter = moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): LogoutRequest {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated refresh_token overwrites the earlier one, so the last value read
                // wins; an explicit null fails here at once.
                0 -> refreshToken = refreshTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its whole value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The token is checked once more after the object closes, so an object without
        // refresh_token, such as {}, fails here as a missing property.
        return LogoutRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null, so nullable writes must go through
     * a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: LogoutRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        refreshTokenAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact label length: 21 for the prefix, 13 for LogoutRequest, 1 for
        // the closing parenthesis.
        return buildString(35) { append("GeneratedJsonAdapter(").append("LogoutRequest").append(')') }
    }
}
