package app.search.ui

import B8.N_2
import B8.U_2
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectHistory(fragment: SearchFragment) {
    val movies = fragment.getState().movies
    // Despite the name, this works on movies, through NoResultUpdateCoroutine.
    U_2.g(N_2(movies), NoResultUpdateCoroutine(fragment, null))
}
