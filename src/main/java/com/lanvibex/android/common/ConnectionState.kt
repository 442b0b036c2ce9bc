/*
 * Three plain constants, declared in the order OK, LOST, SLOW, which fixes each ordinal.
 */
package com.lanvibex.android.common

enum class ConnectionState {
    OK,
    LOST,
    SLOW
}
