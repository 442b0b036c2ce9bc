/*
 * Lists the subtitle type codes, with NONE first at ordinal zero.
 */
package com.lanvibex.android.common

/**
 * Subtitle type
 */
enum class SubtitleType {
    NONE,
    PD,
    LT,
    TMB,
    TMN
}
