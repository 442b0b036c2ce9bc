/*
 * Runs a suspending block in the given scope and wraps any failure except cancellation in an Error
 * holding UnknownError. Cancellation is rethrown so the calling coroutine still stops.
 */
package app.net.call

import app.net.error.UnknownError
import app.net.resource.Error
import app.net.resource.Resource
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend inline fun <T> ResultWrapCall(
    scope: CoroutineScope,
    crossinline block: suspend CoroutineScope.() -> Resource<T>
): Resource<T> {
    return try {
        scope.block()
    } catch (ex: Throwable) {
        if (ex is CancellationException) {
            throw ex
        }
        Error(UnknownError(ex))
    }
}
