package app.search.ui

import B8.N_2
import B8.U_2
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectFavorites(fragment: SearchFragment) {
    val casts = fragment.getState().casts
    // Despite the name, this works on casts, through CastResultsCoroutine.
    U_2.g(N_2(casts), CastResultsCoroutine(fragment, null))
}
