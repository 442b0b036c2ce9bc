/*
 * Collects the view model's genre state and hands each emitted list to a GenreListCollector. A
 * StateFlow collection never completes, so this suspends until cancelled.
 */
package app.genre

import com.lanvibex.android.tv.screen.genre.GenresFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect

/**
 * Lambda for collecting genre state in GenresFragment.
 */
internal class CollectGenreState(private val fragment: GenresFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.genreState.asStateFlow().collect(GenreListCollector(fragment))
    }
}
