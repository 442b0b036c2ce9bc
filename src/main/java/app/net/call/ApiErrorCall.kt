package app.net.call

import Z8.p_2
import app.net.error.ApiError
import app.net.error.NetworkError
import app.net.error.PreconditionFailedError
import app.net.error.TimeoutError
import app.net.resource.Resource
import kotlinx.coroutines.CoroutineScope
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
        // Cancellation is rethrown rather than wrapped, so the calling coroutine still stops
        // instead of receiving an error result.
        if (ex is CancellationException) {
            throw ex
        }
        // Order matters: SocketTimeoutException extends InterruptedIOException, and all three
        // network types extend IOException, so moving later branches up would reclassify them.
        when (ex) {
            is UnknownHostException, is SSLException, is SocketTimeoutException -> Resource.Error(NetworkError(ex))
            is InterruptedIOException -> Resource.Error(TimeoutError(ex))
            is IOException -> Resource.Error(ApiError(ex))
            is p_2 -> {
                when (ex.y) {
                    412 -> Resource.Error(PreconditionFailedError())
                    else -> Resource.Error(ApiError(ex))
                }
            }
            else -> Resource.Error(ApiError(ex))
        }
    }
}
