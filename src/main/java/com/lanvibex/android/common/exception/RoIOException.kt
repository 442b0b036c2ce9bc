/*
 * An IOException wrapping a required non-null cause, whose message getter always returns null.
 */
package com.lanvibex.android.common.exception

import java.io.IOException

class RoIOException(override val cause: Throwable) : IOException(null as String?, cause) {
    override val message: String?
        get() = null
}
