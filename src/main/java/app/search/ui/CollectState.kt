package app.search.ui

import B8.N_2
import B8.U_2
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectState(fragment: SearchFragment) {
    val tabState = fragment.getState().tabState
    // Passes the fragment's tabState, wrapped, to TabUpdateCoroutine for this fragment.
    U_2.g(N_2(tabState), TabUpdateCoroutine(fragment, null))
}
