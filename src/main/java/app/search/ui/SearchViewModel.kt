package app.search.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search screen's input state, kept across the fragment's re-creation: the typed query, the
 * on-screen keyboard's case with the keys it shows (collected into the keyboard by
 * TabUpdateCoroutine), and the result list picked by the movie/people filter.
 */
class SearchViewModel : ViewModel() {

    var query: String = ""

    var resultType: ResultType = ResultType.MOVIE

    var textCase: TextCase = TextCase.LOWER
        private set

    /** The keys of the current keyboard case. */
    val tabState = MutableStateFlow(keysOf(TextCase.LOWER))

    fun setTextCase(case: TextCase) {
        textCase = case
        tabState.value = keysOf(case)
    }

    private fun keysOf(case: TextCase): List<String> = when (case) {
        TextCase.LOWER -> ('a'..'z').map { it.toString() } + DIGITS
        TextCase.UPPER -> ('A'..'Z').map { it.toString() } + DIGITS
        TextCase.SPECIAL -> SPECIAL_KEYS.map { it.toString() }
    }

    companion object {
        private val DIGITS = ('0'..'9').map { it.toString() }
        private const val SPECIAL_KEYS = "!@#$%^&*()-_=+[]{};:'\",.<>/?\\|`~"
    }
}
