/*
 * Converts LineupResponse to and from JSON with Moshi. fromJson walks one object and matches each
 * key against a fixed option table. It hands each value to a delegate adapter that the constructor
 * builds once, and it assembles the result only after the closing brace. toJson writes the same
 * six keys in the same order. The two coach slots share one delegate, as do the two formations and
 * the two lineups, so a format change in a nested type affects both sides.
 */
package com.lanvibex.android.data.model.response.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LineupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LineupResponse>() {

    /**
     * Option indices 0 to 5 are the when-branches in fromJson. Reordering these names without
     * reordering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("away_coach",
            "away_formation", "away_lineup", "home_coach", "home_formation", "home_lineup")

    /**
     * The last argument only names the property in Moshi error messages. The same adapter also
     * reads and writes home_coach.
     */
    private val teamCoachResponseAdapter: JsonAdapter<LineupResponse.TeamCoachResponse?> =
            moshi.adapter<LineupResponse.TeamCoachResponse?>(LineupResponse.TeamCoachResponse::class.java,
            emptySet(), "awayCoach")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "awayFormation")

    /**
     * Types.newParameterizedType builds List<TeamLineupResponse>, so Moshi resolves the element
     * adapter rather than producing an untyped list.
     */
    private val teamLineupListAdapter: JsonAdapter<List<LineupResponse.TeamLineupResponse>?> =
            moshi.adapter<List<LineupResponse.TeamLineupResponse>?>(Types.newParameterizedType(List::class.java,
            LineupResponse.TeamLineupResponse::class.java), emptySet(), "awayLineup")

    override fun fromJson(reader: JsonReader): LineupResponse {
        // Every key is optional. A key absent from the JSON leaves its local at null, and a key
        // seen twice keeps the later value.
        var awayCoach: LineupResponse.TeamCoachResponse? = null
        var awayFormation: String? = null
        var awayLineup: List<LineupResponse.TeamLineupResponse>? = null
        var homeCoach: LineupResponse.TeamCoachResponse? = null
        var homeFormation: String? = null
        var homeLineup: List<LineupResponse.TeamLineupResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> awayCoach = teamCoachResponseAdapter.fromJson(reader)
                1 -> awayFormation = stringAdapter.fromJson(reader)
                2 -> awayLineup = teamLineupListAdapter.fromJson(reader)
                3 -> homeCoach = teamCoachResponseAdapter.fromJson(reader)
                4 -> homeFormation = stringAdapter.fromJson(reader)
                5 -> homeLineup = teamLineupListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread. skipValue consumes it, so the
                    // next hasNext lands on the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject comes before construction, so the reader is past this object when the result
        // is returned.
        reader.endObject()
        return LineupResponse(
            awayCoach = awayCoach,
            awayFormation = awayFormation,
            awayLineup = awayLineup,
            homeCoach = homeCoach,
            homeFormation = homeFormation,
            homeLineup = homeLineup
        )
    }

    /**
     * Writes all six names even when a value is null. Whether the null is emitted or its name is
     * dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LineupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("away_coach")
        teamCoachResponseAdapter.toJson(writer, value_.awayCoach)
        writer.name("away_formation")
        stringAdapter.toJson(writer, value_.awayFormation)
        writer.name("away_lineup")
        teamLineupListAdapter.toJson(writer, value_.awayLineup)
        writer.name("home_coach")
        teamCoachResponseAdapter.toJson(writer, value_.homeCoach)
        writer.name("home_formation")
        stringAdapter.toJson(writer, value_.homeFormation)
        writer.name("home_lineup")
        teamLineupListAdapter.toJson(writer, value_.homeLineup)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the text: 21 characters for GeneratedJsonAdapter(, 14 for
     * LineupResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("LineupResponse").append(')')
        }
}
