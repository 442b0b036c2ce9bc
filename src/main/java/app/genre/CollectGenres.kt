package app.genre

/**
 * Lambda class for collecting genres from the repository.
 */
internal class CollectGenres(private val viewModel: GenreViewModel) {
    suspend operator fun invoke() {
        // On failure genreState keeps its previous list and nothing is reported.
        viewModel.genreRepository.getGenres().onSuccess { list ->
            viewModel.genreState.value = list
        }
    }
}
