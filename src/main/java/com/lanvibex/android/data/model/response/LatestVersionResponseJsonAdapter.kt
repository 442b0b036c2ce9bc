/*
 * Moshi adapter for LatestVersionResponse. An Int adapter handles version_code, and one nullable
 * String adapter handles the other three keys. fromJson accepts keys in any order and skips
 * unknown ones; toJson emits them in the options order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestVersionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestVersionResponse>() {
    /**
     * selectName returns the position in this list, so "change_log" yields 2 and lands in
     * changeLog.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version_code",
        "version_name", "change_log", "link_download")

    private val versionCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "versionCode")

    /**
     * Reused for versionName, changeLog and linkDownload.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "versionName")

    /**
     * A missing key leaves its local null, and a duplicate key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): LatestVersionResponse {
        var versionCode: Int? = null
        var versionName: String? = null
        var changeLog: String? = null
        var linkDownload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    versionCode = this.versionCodeAdapter.fromJson(reader)
                1 ->
                    versionName = this.stringAdapter.fromJson(reader)
                2 ->
                    changeLog = this.stringAdapter.fromJson(reader)
                3 ->
                    linkDownload = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatestVersionResponse(
            versionCode = versionCode,
            versionName = versionName,
            changeLog = changeLog,
            linkDownload = linkDownload
        )
    }

    override fun toJson(writer: JsonWriter, value: LatestVersionResponse?) {
        // Only non-null roots are written; wrap with nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("version_code")
        this.versionCodeAdapter.toJson(writer, value.versionCode)
        writer.name("version_name")
        this.stringAdapter.toJson(writer, value.versionName)
        writer.name("change_log")
        this.stringAdapter.toJson(writer, value.changeLog)
        writer.name("link_download")
        this.stringAdapter.toJson(writer, value.linkDownload)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 matches the length of the appended text exactly.
        return buildString(43) { append("GeneratedJsonAdapter(LatestVersionResponse)") }
    }
}
