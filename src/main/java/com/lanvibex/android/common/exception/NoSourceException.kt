/*
 * Extends Throwable rather than Exception, and reports null for both message and cause whatever
 * the constructor receives.
 */
package com.lanvibex.android.common.exception

class NoSourceException(
    message: String?,
    cause: Throwable?
) : Throwable(message, cause) {
    override val cause: Throwable?
        get() = null

    override val message: String?
        get() = null
}
