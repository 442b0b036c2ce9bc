/*
 * Lists the title kinds: none, movie or TV series.
 */
package com.lanvibex.android.common

enum class MovieType {
    NONE, MOVIE, TV_SERIES
}
