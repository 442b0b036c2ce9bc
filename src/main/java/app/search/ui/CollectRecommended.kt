package app.search.ui

import B8.N_2
import B8.U_2
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectRecommended(fragment: SearchFragment) {
    val home = fragment.getState().home
    // Despite the name, this works on the home list, through SuggestionUpdateCoroutine.
    U_2.g(N_2(home), SuggestionUpdateCoroutine(fragment, null))
}
