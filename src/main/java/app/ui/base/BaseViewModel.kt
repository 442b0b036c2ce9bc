/*
 * Base view model that runs coroutine work behind a loading flag and sends user messages through a
 * shared flow. launchWithBlock sets stateFlow, runs the block, reports failures and emits a
 * generic error, then clears the flag in finally; handleError reports a throwable and picks a
 * message for callers that catch errors themselves.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.tv.R
import app.crash.isCrashReportingEnabled
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

abstract class BaseViewModel : ViewModel() {

    /**
     * No replay or buffer, so emit suspends until current collectors take the message; with no
     * collector, the message is dropped.
     */
    val eventChannel = MutableSharedFlow<ToastMessage>(0, onBufferOverflow = BufferOverflow.SUSPEND)
    val stateFlow = MutableStateFlow(false)

    fun launchWithBlock(
        showLoading: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch {
            if (showLoading) {
                stateFlow.value = true
            }
            try {
                block()
            } catch (ex: Exception) {
                // Rethrown so cancellation still ends the coroutine instead of being reported and
                // shown as an error.
                if (ex is CancellationException) throw ex
                if (isCrashReportingEnabled()) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                emit(TextIdMessage(R.string.error))
            } finally {
                if (showLoading) {
                    stateFlow.value = false
                }
            }
        }
    }

    suspend fun emit(message: ToastMessage) {
        eventChannel.emit(message)
    }

    suspend fun handleError(it: Throwable) {
        if (isCrashReportingEnabled()) {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
        // A null or blank message falls back to the generic error text with an icon; otherwise the
        // throwable's own text is shown.
        val message = if (it.message.isNullOrBlank()) {
            TextIdMessage(R.string.error, R.drawable.ic_error)
        } else {
            TextMessage(it.message!!)
        }
        emit(message)
    }
}
