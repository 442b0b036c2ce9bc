/*
 * Reads and writes RefreshTokenRequest as a JSON object holding only refresh_token. fromJson loops
 * over the object's names, hands the matching value to the String adapter and skips unknown keys.
 * After the object closes, it fails if the token never appeared. toJson refuses null and emits the
 * one key.
 */
package com.lanvibex.android.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {

    private val options = JsonReader.Options.of("refresh_token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null token throws immediately, and a second refresh_token key replaces the
                // first.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // On -1 the name has not been consumed, so both it and its value, even a
                    // nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check here catches a token that never appeared; {"other":1} reaches this point with
        // the local still null and fails.
        return RefreshTokenRequest(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?) {
        // Writing null needs a nullSafe wrapper around this adapter; called directly, it throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is 21 prefix characters, plus 19 for RefreshTokenRequest, plus 1 closing
        // parenthesis.
        return buildString(41) { append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }
    }
}
