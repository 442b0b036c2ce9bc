/*
 * Reads and writes the coach object of a lineup. fromJson collects _id, name and short_name into
 * locals and builds TeamCoachResponse only after endObject. This lets the required _id be checked
 * both for an explicit null while reading and for absence at the end. toJson writes the three keys
 * back in table order.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineupResponse_TeamCoachResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LineupResponse.TeamCoachResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "short_name")

    /**
     * A separate non-null adapter serves _id, while name and short_name share stringAdapter.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): LineupResponse.TeamCoachResponse {
        var coachId: String? = null
        var coachName: String? = null
        var coachShortName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for _id fails here at once, with a message naming both the
                // property id and the JSON key _id.
                0 -> coachId = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> coachName = stringAdapter.fromJson(reader)
                2 -> coachShortName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A coach object with no _id key throws the missing-property error here. A missing name or
        // short_name just stays null.
        return LineupResponse.TeamCoachResponse(
            id = coachId ?: throw Util.missingProperty("id", "_id", reader),
            name = coachName,
            shortName = coachShortName
        )
    }

    /**
     * Called with a null coach, this throws instead of writing null. A nullable slot therefore
     * relies on the delegate that Moshi hands the caller.
     */
    override fun toJson(writer: JsonWriter, value_: LineupResponse.TeamCoachResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.endObject()
    }

    /**
     * 54 is 21 for the prefix, 32 for LineupResponse.TeamCoachResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("LineupResponse.TeamCoachResponse")
                .append(')')
        }
}
