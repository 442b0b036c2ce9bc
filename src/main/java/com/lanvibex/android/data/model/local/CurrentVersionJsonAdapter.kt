/*
 * Converts CurrentVersion to and from a JSON object with the keys code, name and updateAt.
 * fromJson walks the object once, storing each recognised value in a nullable local and skipping
 * unknown keys, then builds the object only if all three were seen. toJson writes the three keys
 * in a fixed order. The int and string adapters it delegates to come from the Moshi instance
 * passed to the constructor.
 */
package com.lanvibex.android.data.model.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonReader.Options

class CurrentVersionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentVersion>() {
  /**
   * The position of each key here is what selectName returns: code is 0, name is 1 and updateAt is
   * 2. Reordering this list without changing the when branches would store values in the wrong
   * field.
   */
  private val options: Options = Options.of("code", "name", "updateAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): CurrentVersion {
    var code: Int? = null
    var name: String? = null
    var updateAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null fails at once through unexpectedNull. A key that is
      // absent is only caught after the loop, by missingProperty. If a key appears twice, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> updateAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updateAt",
            "updateAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, nested objects included, must both be consumed so the
          // next hasNext call lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":3,"name":"x"} passes through the loop without error but throws here,
    // because updateAt is still null.
    return CurrentVersion(
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        updateAt = updateAt ?: throw missingProperty("updateAt", "updateAt", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so a nullable field of this type
   * needs this adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: CurrentVersion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("updateAt")
    stringAdapter.toJson(writer, value.updateAt)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrentVersion").append(')')
  }
}
