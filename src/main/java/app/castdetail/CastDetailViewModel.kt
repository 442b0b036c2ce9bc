/*
 * Holds cast detail screen state: uiState starts with null fields and five flagged Movie entries
 * until a successful load replaces it, and scrollOffset stores a mutable scroll value.
 */
package app.castdetail

import app.movie.model.CastDetail
import app.ui.base.BaseViewModel
import app.usecase.CastDetailUseCase
import com.lanvibex.android.domain.model.Movie
import kotlinx.coroutines.flow.MutableStateFlow

class CastDetailViewModel(
    val getCastDetailUseCase: CastDetailUseCase,
) : BaseViewModel() {
    // Placeholder movies shown until the real cast detail is loaded
    val uiState = MutableStateFlow(
        CastDetail(
            null,
            null,
            List(5) { Movie().apply { isFlagged = true } },
        )
    )

    var scrollOffset: Float = 0f
}
