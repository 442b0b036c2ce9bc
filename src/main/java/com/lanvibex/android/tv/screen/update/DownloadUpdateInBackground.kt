/*
 * Runs downloadApk on the IO dispatcher, which keeps its blocking file and network work off the
 * caller's thread.
 */
package com.lanvibex.android.tv.screen.update

import K5.CastDetailViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CastDetailViewModel.downloadUpdateInBackground() {
    withContext(Dispatchers.IO) {
        downloadApk()
    }
}
