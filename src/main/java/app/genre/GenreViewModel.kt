/*
 * Holds the genre list as a state flow that starts empty. Construction launches a load that
 * replaces the list only when the repository call succeeds.
 */
package app.genre

import app.ui.base.BaseViewModel
import com.lanvibex.android.domain.model.Genre
import kotlinx.coroutines.flow.MutableStateFlow

class GenreViewModel(
    val genreRepository: GenreRepository
) : BaseViewModel() {
    val genreState = MutableStateFlow<List<Genre>>(emptyList())

    init {
        launchWithBlock(false) {
            CollectGenres(this@GenreViewModel).invoke()
        }
    }
}
