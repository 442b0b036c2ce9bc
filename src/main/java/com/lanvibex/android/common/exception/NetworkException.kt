/*
 * Wraps a required IOException as its cause, and its message getter always returns null.
 */
package com.lanvibex.android.common.exception

import java.io.IOException

class NetworkException(override val cause: IOException) : IOException(null as String?, cause) {
    override val message: String?
        get() = null
}
