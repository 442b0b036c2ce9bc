/*
 * Runs a suspending block in the given scope and turns any thrown failure into an Error resource,
 * sorting exceptions into network, timeout, precondition-failed or generic API errors.
 * Cancellation is rethrown so that coroutine cancellation still propagates.
 */
package app.net.call

import app.net.error.ApiError
import app.net.error.NetworkError
import app.net.error.PreconditionFailedError
import app.net.error.TimeoutError
import app.net.resource.Error
import app.net.resource.Resource
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

internal suspend inline fun <T> ApiErrorCall(
    scope: CoroutineScope,
    crossinline block: suspend CoroutineScope.() -> Resource<T>
): Resource<T> {
    return try {
        scope.block()
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            throw ex
        }
        // Branch order matters: SocketTimeoutException extends InterruptedIOException, which
        // extends IOException, and the first match wins. So a socket timeout becomes NetworkError,
        // not TimeoutError.
        when (ex) {
            is UnknownHostException, is SSLException, is SocketTimeoutException -> Error(NetworkError(ex))
            is InterruptedIOException -> Error(TimeoutError(ex))
            is IOException -> Error(ApiError(ex))
            is HttpException -> {
                when (ex.code()) {
                    // HTTP 412 gets its own error, which does not carry the exception.
                    412 -> Error(PreconditionFailedError())
                    else -> Error(ApiError(ex))
                }
            }
            else -> Error(ApiError(ex))
        }
    }
}
