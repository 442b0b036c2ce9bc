package com.lanvibex.android.data.model.response.media

import G1.a_2
import Y2.J0_2
import Z5.k_2
import Z5.n_2
import Z5.q_2
import Z5.w_2

public class PreviewResponseJsonAdapter(
    moshi: w_2,
) : k_2<PreviewResponse>() {
    /**
     * The indices are 0 image_count, 1 preview, 2 sprite, and they must match the when branches
     * below.
     */
    private val options: J0_2 = J0_2.D("image_count", "preview", "sprite")

    private val nullableIntAdapter: k_2<Int?> = moshi.a(Int::class.javaObjectType, emptySet(), "imageCount")

    /**
     * This one adapter reads and writes both preview and sprite.
     */
    private val nullableStringAdapter: k_2<String?> = moshi.a(String::class.java, emptySet(), "preview")

    public override fun a(reader: n_2): PreviewResponse {
        // Keys missing from the input leave these null.
        var imageCount: Int? = null
        var preview: String? = null
        var sprite: String? = null
        reader.d()
        while (reader.m()) {
            // A result of -1 marks an unknown name and assigns nothing. A duplicated known name
            // keeps its last value.
            when (reader.Q(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> imageCount = nullableIntAdapter.a(reader)
                1 -> preview = nullableStringAdapter.a(reader)
                2 -> sprite = nullableStringAdapter.a(reader)
            }
        }
        reader.g()
        return PreviewResponse(
            imageCount = imageCount,
            preview = preview,
            sprite = sprite
        )
    }

    public override fun e(writer: q_2, `value`: PreviewResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // All three keys are written even when their values are null.
        writer.k("image_count")
        nullableIntAdapter.e(writer, value.imageCount)
        writer.k("preview")
        nullableStringAdapter.e(writer, value.preview)
        writer.k("sprite")
        nullableStringAdapter.e(writer, value.sprite)
        writer.e()
    }

    public override fun toString(): String = a_2.k(37, "GeneratedJsonAdapter(PreviewResponse)", "toString(...)")
}
