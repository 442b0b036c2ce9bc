/*
 * Lists the ordering kinds: none, new or trending.
 */
package com.lanvibex.android.common

enum class OrderType {
    NONE, NEW, TRENDING
}
