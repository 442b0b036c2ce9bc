package app.search.ui

import B8.M_2
import B8.U_2
import com.lanvibex.android.tv.screen.search.SearchFragment

internal suspend fun collectBanners(fragment: SearchFragment) {
    val uiEvents = fragment.getState().uiEvents
    // uiEvents are wrapped with M_2, unlike the N_2 used for the state flows.
    U_2.g(M_2(uiEvents), UiEventForwardCoroutine(fragment, null))
}
