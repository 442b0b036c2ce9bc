/*
 * Converts TopicResponse to and from a five-member JSON object through Moshi. Four members are
 * strings handled by one shared String adapter, and style is an Int handled by a boxed Integer
 * adapter. fromJson collects whatever it finds into locals, leaving missing ones null and skipping
 * unknown names, and toJson writes all five in the declared order.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicResponse>() {
    /**
     * The JSON key "_id" lands in the id field, and index 2, style, is the only member that isn't
     * a string.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "style", "slug", "color")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * javaObjectType gives java.lang.Integer, so the adapter's declared type fits the nullable
     * Int? field.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "style")

    override fun fromJson(reader: JsonReader): TopicResponse {
        var id: String? = null
        var name: String? = null
        var style: Int? = null
        var slug: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                // A style value that is not an integer makes integerAdapter throw and aborts the
                // whole parse.
                2 -> style = integerAdapter.fromJson(reader)
                3 -> slug = stringAdapter.fromJson(reader)
                4 -> color = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicResponse(id, name, style, slug, color)
    }

    override fun toJson(writer: JsonWriter, value: TopicResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("style")
        integerAdapter.toJson(writer, value.style)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    /**
     * 35 is 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TopicResponse").append(')')
    }
}
