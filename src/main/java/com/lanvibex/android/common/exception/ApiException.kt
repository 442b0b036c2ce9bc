/*
 * An IOException wrapping an optional cause, whose message getter always returns null.
 */
package com.lanvibex.android.common.exception

import java.io.IOException

class ApiException(override val cause: Throwable? = null) : IOException(null as String?, cause) {
    override val message: String?
        get() = null
}
