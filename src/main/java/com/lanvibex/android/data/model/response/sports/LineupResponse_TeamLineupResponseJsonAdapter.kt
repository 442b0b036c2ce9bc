/*
 * Reads and writes one player entry of a lineup list. fromJson maps each key to an index in the
 * option table and stores the decoded value in a local. It builds TeamLineupResponse after the
 * closing brace and requires only id. toJson writes all eight keys in table order. Three delegates
 * cover every field: one for the nullable integers, one for the required id and one for the
 * remaining strings.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LineupResponse_TeamLineupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LineupResponse.TeamLineupResponse>() {

    /**
     * Index order here fixes the when-branches below, from 0 for captain through 7 for
     * shirt_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("captain", "first", "id", "logo",
            "name", "position", "rating", "shirt_number")

    /**
     * The boxed Integer type lets JSON null decode to null. This adapter is shared by captain,
     * first and shirt_number.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "captain")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * logo, name, position and rating all go through this one nullable string adapter, so rating
     * is read as a string, not a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "logo")

    override fun fromJson(reader: JsonReader): LineupResponse.TeamLineupResponse {
        // Each local starts at null, so any missing key leaves that field null in the result.
        var captain: Int? = null
        var first: Int? = null
        var playerId: String? = null
        var playerLogo: String? = null
        var playerName: String? = null
        var position: String? = null
        var rating: String? = null
        var shirtNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> captain = nullableIntAdapter.fromJson(reader)
                1 -> first = nullableIntAdapter.fromJson(reader)
                // A JSON null for id fails at once. An object such as {"name":"X"} with no id key
                // instead fails at construction below.
                2 -> playerId = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> playerLogo = nullableStringAdapter.fromJson(reader)
                4 -> playerName = nullableStringAdapter.fromJson(reader)
                5 -> position = nullableStringAdapter.fromJson(reader)
                6 -> rating = nullableStringAdapter.fromJson(reader)
                7 -> shirtNumber = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown value keeps keys that are not in the table from halting
                    // the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LineupResponse.TeamLineupResponse(
            captain = captain,
            first = first,
            id = playerId ?: throw Util.missingProperty("id", "id", reader),
            logo = playerLogo,
            name = playerName,
            position = position,
            rating = rating,
            shirtNumber = shirtNumber
        )
    }

    /**
     * Writes the eight keys in the same order as the option table. Null fields are passed to the
     * delegates, and the writer's null settings decide what appears.
     */
    override fun toJson(writer: JsonWriter, value_: LineupResponse.TeamLineupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("captain")
        nullableIntAdapter.toJson(writer, value_.captain)
        writer.name("first")
        nullableIntAdapter.toJson(writer, value_.first)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("shirt_number")
        nullableIntAdapter.toJson(writer, value_.shirtNumber)
        writer.endObject()
    }

    /**
     * 55 is 21 for the prefix, 33 for LineupResponse.TeamLineupResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("LineupResponse.TeamLineupResponse")
                .append(')')
        }
}
