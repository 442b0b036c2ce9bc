/*
 * Puts the user from the login check into userState, or passes the failure to handleError.
 */
package com.lanvibex.android.tv.screen.manageProfile.account

internal suspend fun AccountViewModel.loadUser() {
    checkLoginUseCase()
        .onSuccess {
            userState.value = it
        }.onFailure { handleError(it) }
}
