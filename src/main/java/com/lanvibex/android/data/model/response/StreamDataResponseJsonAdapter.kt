/*
 * Turns one JSON object into a StreamDataResponse and back, handing each field's value to a
 * delegate adapter that Moshi supplies once, in the constructor, for that field's type. fromJson
 * matches each key against options by position, so the key list, the when branches and their
 * indices must stay in step. Unknown keys are skipped and absent ones stay null. toJson writes all
 * eight keys in that same order, null or not, and refuses a null object itself.
 */
package com.lanvibex.android.data.model.response

import com.lanvibex.android.data.model.response.media.PreviewResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StreamDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamDataResponse>() {
    /** selectName returns positions in this list, so the order must match the when branches. */
    private val options: JsonReader.Options = JsonReader.Options.of("episode_type", "intro_time", "links", "outro_time", "preview", "subs", "target_quality", "upscale")

    /**
     * The last argument is the property name Moshi reports when this delegate fails.
     */
    private val nullableEpisodeTypeResponseAdapter: JsonAdapter<EpisodeTypeResponse?> =
        moshi.adapter(EpisodeTypeResponse::class.java, emptySet(), "episodeType")

    /**
     * Shared by intro_time and outro_time, which have the same List<String> type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "introTime")

    private val nullableListOfLinkResponseAdapter: JsonAdapter<List<LinkResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinkResponse::class.java), emptySet(), "links")

    private val nullablePreviewResponseAdapter: JsonAdapter<PreviewResponse?> =
        moshi.adapter(PreviewResponse::class.java, emptySet(), "preview")

    private val nullableListOfSubResponseAdapter: JsonAdapter<List<SubResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubResponse::class.java), emptySet(), "subs")

    /**
     * javaObjectType asks for the boxed Integer adapter, which reads JSON null as null; the
     * primitive int adapter would throw on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "targetQuality")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "upscale")

    /**
     * Each key's latest value wins, so a key that appears twice keeps its second value. For
     * {"target_quality": 720, "extra": 1} the result has targetQuality 720, the unknown extra
     * skipped, and the other seven fields null.
     */
    override fun fromJson(reader: JsonReader): StreamDataResponse {
        var episodeType: EpisodeTypeResponse? = null
        var introTime: List<String>? = null
        var links: List<LinkResponse>? = null
        var outroTime: List<String>? = null
        var preview: PreviewResponse? = null
        var subs: List<SubResponse>? = null
        var targetQuality: Int? = null
        var upscale: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> episodeType = nullableEpisodeTypeResponseAdapter.fromJson(reader)
                1 -> introTime = nullableListOfStringAdapter.fromJson(reader)
                2 -> links = nullableListOfLinkResponseAdapter.fromJson(reader)
                3 -> outroTime = nullableListOfStringAdapter.fromJson(reader)
                4 -> preview = nullablePreviewResponseAdapter.fromJson(reader)
                5 -> subs = nullableListOfSubResponseAdapter.fromJson(reader)
                6 -> targetQuality = nullableIntAdapter.fromJson(reader)
                7 -> upscale = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it with its value.
                    reader.skipName()
                    // On -1 selectName has not consumed the name, so the name is skipped before
                    // its value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever
        // encloses it.
        reader.endObject()
        return StreamDataResponse(
            episodeType = episodeType,
            introTime = introTime,
            links = links,
            outroTime = outroTime,
            preview = preview,
            subs = subs,
            targetQuality = targetQuality,
            upscale = upscale
        )
    }

    override fun toJson(writer: JsonWriter, value_: StreamDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode_type")
        nullableEpisodeTypeResponseAdapter.toJson(writer, value_.episodeType)
        writer.name("intro_time")
        nullableListOfStringAdapter.toJson(writer, value_.introTime)
        writer.name("links")
        nullableListOfLinkResponseAdapter.toJson(writer, value_.links)
        writer.name("outro_time")
        nullableListOfStringAdapter.toJson(writer, value_.outroTime)
        writer.name("preview")
        nullablePreviewResponseAdapter.toJson(writer, value_.preview)
        writer.name("subs")
        nullableListOfSubResponseAdapter.toJson(writer, value_.subs)
        writer.name("target_quality")
        nullableIntAdapter.toJson(writer, value_.targetQuality)
        writer.name("upscale")
        nullableBooleanAdapter.toJson(writer, value_.upscale)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StreamDataResponse").append(')')
    }
}
