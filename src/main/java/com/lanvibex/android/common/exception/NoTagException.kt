/*
 * Extends Throwable rather than Exception, so catch (e: Exception) misses it; it carries a
 * required message and its cause is always null.
 */
package com.lanvibex.android.common.exception

class NoTagException(override val message: String) : Throwable(message, null) {
    override val cause: Throwable?
        get() = null
}
