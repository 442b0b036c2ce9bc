/*
 * Converts AppConfigResponse to and from a JSON object whose only known key is "start_app",
 * holding a nested StartConfigResponse. fromJson hands the nested object to the adapter Moshi
 * supplies for StartConfigResponse, skips every unknown key with its value, and leaves startApp
 * null when the key is absent. toJson writes the nested value back under "start_app" and throws on
 * a null value.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("start_app")

    /**
     * The third argument is the Kotlin property name that Moshi reports in its messages, while the
     * JSON key stays "start_app" through options.
     */
    private val startAppAdapter: JsonAdapter<StartConfigResponse?> = moshi.adapter<StartConfigResponse?>(
        StartConfigResponse::class.java,
        emptySet(), "startApp"
    )

    override fun fromJson(reader: JsonReader): AppConfigResponse {
        return reader.run {
            var startApp: StartConfigResponse? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> startApp = startAppAdapter.fromJson(this)
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            AppConfigResponse(startApp = startApp)
        }
    }

    override fun toJson(writer: JsonWriter, value: AppConfigResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("start_app")
            startAppAdapter.toJson(this, value.startApp)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${AppConfigResponse::class.java.simpleName})"
}
