/*
 * Converts AwayTeamResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object key by key and matches each name against the options table. The returned index
 * picks which local variable to fill, and the object is built only after endObject. toJson writes
 * all four keys in a fixed order. `_id` must be a non-null string, while the other three keys
 * share one nullable String adapter.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwayTeamResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwayTeamResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(AwayTeamResponse)"

    /**
     * Order matters: selectName returns a position in this list, so branches 0 to 3 in fromJson
     * must match these keys one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id",
            "logo",
            "name",
            "short_name")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Shared by logo, name and short_name; the "logo" label only names the property in Moshi error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logo")

    override fun fromJson(reader: JsonReader): AwayTeamResponse {
        var id: String? = null
        var logo: String? = null
        var name: String? = null
        var shortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a key not in options gives -1; for
            // example, {"_id":"a","rank":3} skips rank and still yields id "a".
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "_id", reader)
                1 -> logo = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> shortName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null for `_id` has already failed inside the loop, so a null id here means the
        // key was absent, and that raises a missing-property error instead.
        return AwayTeamResponse(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                logo = logo,
                name = name,
                shortName = shortName
        )
    }

    override fun toJson(writer: JsonWriter, value: AwayTeamResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value.shortName)
        writer.endObject()
    }
}
