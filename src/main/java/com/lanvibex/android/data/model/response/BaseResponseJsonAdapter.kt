/*
 * Converts the generic BaseResponse<T> envelope to and from JSON. The constructor receives the
 * concrete type argument for T and builds an adapter for the "result" payload from it. The
 * success, code and message fields each use a fixed adapter. fromJson fills the four fields in any
 * order and skips unknown keys, so any of them may come back null. toJson writes all four keys in
 * a fixed order and throws on a null value.
 */
package com.lanvibex.android.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<BaseResponse<T>>() {

    /**
     * types carries the type arguments for T. For BaseResponse<CastListResponse> it holds the
     * single element CastListResponse. Any other size fails here with an IllegalArgumentException
     * before any adapter is built.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("success", "code", "message", "result")

    private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "success")

    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "message")

    private val nullableTypeAdapter: JsonAdapter<T?>

    /**
     * This block runs after the fields above, in declaration order, and after the size check, so
     * types[0] is known to exist. The cast to a nullable adapter is unchecked, so a wrong type
     * argument only shows up when a decoded result is used.
     */
    init {
        @Suppress("UNCHECKED_CAST") nullableTypeAdapter = moshi.adapter<T>(types[0], emptySet(), "result") as JsonAdapter<T?>
    }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var success: Boolean? = null
        var code: Int? = null
        var message: String? = null
        var result: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> code = codeAdapter.fromJson(reader)
                2 -> message = messageAdapter.fromJson(reader)
                // The payload is decoded by whatever adapter Moshi returned for types[0], so
                // nested response classes are parsed recursively here.
                3 -> result = nullableTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaseResponse(
                success = success,
                code = code,
                message = message,
                result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("result")
        // result is written through the same adapter it was read with, keeping the payload's shape
        // symmetric with fromJson.
        nullableTypeAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${BaseResponse::class.java.simpleName})"
}
