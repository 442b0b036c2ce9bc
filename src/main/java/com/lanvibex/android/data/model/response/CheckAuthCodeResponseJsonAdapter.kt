/*
 * Maps CheckAuthCodeResponse to and from a JSON object with the keys "user" and "tokens". Each
 * nested object is delegated to the Moshi adapter for UserResponse or TokensResponse, both looked
 * up once when this adapter is built. In fromJson, missing keys leave their fields null and
 * unknown keys are skipped; toJson always writes both keys in the same order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckAuthCodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckAuthCodeResponse>() {
  /**
   * Position 0 is "user" and position 1 is "tokens", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "tokens")

  private val userResponseAdapter: JsonAdapter<UserResponse?> =
      moshi.adapter(UserResponse::class.java, emptySet(), "user")

  private val tokensResponseAdapter: JsonAdapter<TokensResponse?> =
      moshi.adapter(TokensResponse::class.java, emptySet(), "tokens")

  override fun fromJson(reader: JsonReader): CheckAuthCodeResponse {
    var user: UserResponse? = null
    var tokens: TokensResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userResponseAdapter.fromJson(reader)
        1 -> tokens = tokensResponseAdapter.fromJson(reader)
        -1 -> { 
          // Skipping the name and then the value keeps the reader positioned at the next key,
          // however deeply that value is nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckAuthCodeResponse(
        user = user,
        tokens = tokens
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckAuthCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userResponseAdapter.toJson(writer, value.user)
    writer.name("tokens")
    tokensResponseAdapter.toJson(writer, value.tokens)
    writer.endObject()
  }

  /**
   * Capacity 43 is 21 for the prefix, 21 for "CheckAuthCodeResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CheckAuthCodeResponse").append(')')
    }
}
