package com.lanvibex.android.data.model.response.media

import G1.a_2
import Y2.J0_2
import Z5.B_2
import Z5.k_2
import Z5.n_2
import Z5.q_2
import Z5.w_2

public class EpisodeDetailResponseJsonAdapter(
    moshi: w_2,
) : k_2<EpisodeDetailResponse>() {
    /**
     * A name's position here is its branch number in the read loop, so keep the two in step.
     */
    private val options: J0_2 = J0_2.D("stream_data")

    private val nullableListOfStreamDataResponseAdapter: k_2<List<StreamDataResponse>?> = moshi.a(B_2.f(StreamDataResponse::class.java), emptySet(), "streamData")

    public override fun a(reader: n_2): EpisodeDetailResponse {
        // Stays null when the key is absent, which matches the nullable property.
        var streamData: List<StreamDataResponse>? = null
        reader.d()
        while (reader.m()) {
            // A result of -1 is a name outside options, and such an entry sets no field.
            when (reader.Q(options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }
                0 -> streamData = nullableListOfStreamDataResponseAdapter.a(reader)
            }
        }
        reader.g()
        return EpisodeDetailResponse(
            streamData = streamData
        )
    }

    public override fun e(writer: q_2, `value`: EpisodeDetailResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        // The key is written even when streamData is null.
        writer.k("stream_data")
        nullableListOfStreamDataResponseAdapter.e(writer, value.streamData)
        writer.e()
    }

    public override fun toString(): String = a_2.k(43, "GeneratedJsonAdapter(EpisodeDetailResponse)", "toString(...)")
}
