/*
 * Loads cast detail for personId into uiState; failures go to handleError.
 */
package app.castdetail

fun CastDetailViewModel.CastDetailLoader(personId: String) {
    launchWithBlock(false) {
        getCastDetailUseCase.loadCastDetail(personId)
            .onSuccess { uiState.value = it }
            .onFailure { handleError(it) }
    }
}
