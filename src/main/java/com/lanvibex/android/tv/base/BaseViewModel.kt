/*
 * Adds a launcher to RoViewModel that runs a suspend block in viewModelScope, raises the loading
 * flag around it and turns any non-cancellation failure into a generic error message event.
 */
package com.lanvibex.android.tv.base

import androidx.lifecycle.viewModelScope
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.view.ErrorReportPolicy
import g5.MessageEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import W3.c_2

/** Launches [block] in viewModelScope, reporting failures and sending a generic error message */
fun RoViewModel.launchVM(showLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
        if (showLoading) loading.value = true
        try {
            block()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being shown
            // as an error.
            if (e is CancellationException) {
                throw e
            }
            if (ErrorReportPolicy.shouldReport()) {
                c_2.a().b(e)
            }
            sendEvent(MessageEvent(R.string.common_msg_something_went_wrong))
        }
        // Reached after block returns or after a failure was handled.
        if (showLoading) loading.value = false
    }
}
