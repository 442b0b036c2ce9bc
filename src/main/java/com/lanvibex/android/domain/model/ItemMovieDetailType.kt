/*
 * Five item kinds with no attached data, two of them placeholders.
 */
package com.lanvibex.android.domain.model

enum class ItemMovieDetailType{
    EPISODE,
    CAST,
    RELATE,
    PLACEHOLDER,
    PLACEHOLDER_CAST
}
