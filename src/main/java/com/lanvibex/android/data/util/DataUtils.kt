/*
 * Runs suspend calls inside a child coroutine scope and returns any thrown error as a Failure
 * value instead of letting it escape. handleApi sorts errors into timeout, network or general API
 * failures, while handleLocal wraps every error the same way.
 */
package com.lanvibex.android.data.util

import com.lanvibex.android.common.exception.ApiException
import com.lanvibex.android.common.exception.NetworkException
import com.lanvibex.android.common.exception.RoIOException
import com.lanvibex.android.common.exception.RoTimeoutException
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import result.Failure
import result.Result

object DataUtils {

    // Runs a remote call and turns its exceptions into a Failure; cancellation is rethrown.
    internal suspend inline fun handleApi(
        crossinline block: suspend CoroutineScope.() -> Result,
    ): Result = coroutineScope {
        try {
            block()
        } catch (exception: CancellationException) {
            // Cancellation must keep propagating so the caller's coroutine actually stops;
            // catching it below would turn a cancel into an ordinary Failure.
            throw exception
        } catch (throwable: Throwable) {
            // InterruptedIOException extends IOException, so it is tested first; a
            // SocketTimeoutException therefore becomes RoTimeoutException, not NetworkException.
            when (throwable) {
                is InterruptedIOException -> Failure(RoTimeoutException(throwable))
                is IOException -> Failure(NetworkException(throwable))
                else -> Failure(ApiException(throwable))
            }
        }
    }

    // Runs a local call and turns its exceptions into a Failure; cancellation is rethrown.
    internal suspend inline fun handleLocal(
        crossinline block: suspend CoroutineScope.() -> Result,
    ): Result = coroutineScope {
        try {
            block()
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            // Unlike handleApi, IOException gets no special case here; every non-cancellation
            // error becomes RoIOException.
            Failure(RoIOException(throwable))
        }
    }
}
