/*
 * Publishes the current local user as the title state, or null if the lookup fails.
 */
package app.home

internal class LoadHomeDataJob(private val owner: HomeViewModel) {
    suspend operator fun invoke() = owner.getLocalUserUseCase.getCurrentUser()
        .fold(
            onSuccess = { user -> owner.titleState.value = user },
            onFailure = { owner.titleState.value = null }
        )
}
