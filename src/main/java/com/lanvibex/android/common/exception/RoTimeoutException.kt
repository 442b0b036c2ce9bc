/*
 * An IOException wrapping any InterruptedIOException, such as a SocketTimeoutException, as its
 * cause; its message is always null.
 */
package com.lanvibex.android.common.exception

import java.io.IOException
import java.io.InterruptedIOException

class RoTimeoutException(override val cause: InterruptedIOException) :
    IOException(null as String?, cause) {
    override val message: String?
        get() = null
}
