/*
 * Converts EpisodeDetailResponse to and from JSON with Moshi's streaming reader and writer. The
 * list adapter is built once from the Moshi instance and reused by both directions. fromJson walks
 * the object's keys, hands the stream_data value to that adapter and skips every other key, while
 * toJson writes that single key back through the same adapter.
 */
package com.lanvibex.android.data.model.response.media

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EpisodeDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDetailResponse>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream_data")

    private val nullableListOfStreamDataResponseAdapter: JsonAdapter<List<StreamDataResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StreamDataResponse::class.java), emptySet(), "streamData")

    public override fun fromJson(reader: JsonReader): EpisodeDetailResponse {
        var streamData: List<StreamDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If stream_data appears twice, the later value overwrites the earlier one, and if
                // it never appears, streamData stays null.
                0 -> streamData = nullableListOfStreamDataResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EpisodeDetailResponse(
            streamData = streamData
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: EpisodeDetailResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream_data")
        nullableListOfStreamDataResponseAdapter.toJson(writer, value.streamData)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(EpisodeDetailResponse)"
}
