package com.lanvibex.android.data.model.response.media

import G1.a_2
import Y2.J0_2
import Z5.B_2
import Z5.k_2
import Z5.n_2
import Z5.q_2
import Z5.w_2

public class LinkResponseJsonAdapter(
    moshi: w_2,
) : k_2<LinkResponse>() {
    /**
     * The order gives each index: 0 available_qualities, 1 link, 2 max_quality, 3 type. The
     * branches below depend on it.
     */
    private val options: J0_2 = J0_2.D("available_qualities", "link", "max_quality", "type")

    private val nullableListOfIntAdapter: k_2<List<Int>?> = moshi.a(B_2.f(Int::class.javaObjectType), emptySet(), "availableQualities")

    /**
     * This adapter is shared by link and type, since both are nullable strings.
     */
    private val nullableStringAdapter: k_2<String?> = moshi.a(String::class.java, emptySet(), "link")

    private val nullableIntAdapter: k_2<Int?> = moshi.a(Int::class.javaObjectType, emptySet(), "maxQuality")

    public override fun a(reader: n_2): LinkResponse {
        // All four start null, so a missing key gives a null property, never an error.
        var availableQualities: List<Int>? = null
        var link: String? = null
        var maxQuality: Int? = null
        var type: String? = null
        reader.d()
        while (reader.m()) {
            // A result of -1 assigns nothing. A repeated known name overwrites the earlier value,
            // so the last one wins.
            when (reader.Q(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> availableQualities = nullableListOfIntAdapter.a(reader)
                1 -> link = nullableStringAdapter.a(reader)
                2 -> maxQuality = nullableIntAdapter.a(reader)
                3 -> type = nullableStringAdapter.a(reader)
            }
        }
        reader.g()
        return LinkResponse(
            availableQualities = availableQualities,
            link = link,
            maxQuality = maxQuality,
            type = type
        )
    }

    public override fun e(writer: q_2, `value`: LinkResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // All four keys are always written, nulls included, in the same order as options.
        writer.k("available_qualities")
        nullableListOfIntAdapter.e(writer, value.availableQualities)
        writer.k("link")
        nullableStringAdapter.e(writer, value.link)
        writer.k("max_quality")
        nullableIntAdapter.e(writer, value.maxQuality)
        writer.k("type")
        nullableStringAdapter.e(writer, value.type)
        writer.e()
    }

    public override fun toString(): String = a_2.k(34, "GeneratedJsonAdapter(LinkResponse)", "toString(...)")
}
