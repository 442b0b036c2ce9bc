/*
 * An IOException with no message and no cause, so only its type carries information.
 */
package com.lanvibex.android.common.exception

import java.io.IOException

class ExpireException : IOException()
