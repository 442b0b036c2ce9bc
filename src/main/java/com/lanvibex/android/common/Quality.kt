/*
 * Enumerates quality levels, each holding a height, descending from AUTO (1440) to SD (360).
 */
package com.lanvibex.android.common

enum class Quality(val height: Int) {
    AUTO(1440),
    FHD(1080),
    HD(720),
    SDP(480),
    SD(360),
}
