/*
 * Handles clicks on the profile screen's tab buttons: the index picks the tab to select, and any
 * other index means go back.
 */
package app.tv.profile;

import android.view.View;

import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;
import com.lanvibex.android.tv.screen.manageProfile.ProfileTab;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final ManageProfileFragment fragment;

    public TabClickListener(ManageProfileFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0, 1 and 2 map to FAVORITE, PLAYLIST and ACCOUNT; each calls selectTab only when
        // the ui state's current tab differs, so clicking the active tab does nothing.
        switch (tabIndex) {
            case 0: {
                ProfileTab tab = ProfileTab.FAVORITE;
                if (((ManageProfileState) fragment.uiState.getValue()).tab != tab) {
                    fragment.selectTab(tab);
                }
                break;
            }
            case 1: {
                ProfileTab tab = ProfileTab.PLAYLIST;
                if (((ManageProfileState) fragment.uiState.getValue()).tab != tab) {
                    fragment.selectTab(tab);
                }
                break;
            }
            case 2: {
                ProfileTab tab = ProfileTab.ACCOUNT;
                if (((ManageProfileState) fragment.uiState.getValue()).tab != tab) {
                    fragment.selectTab(tab);
                }
                break;
            }
            default: {
                // Any index outside 0 to 2, such as 3, pops back instead of selecting a tab.
                fragment.popBackSafely();
                break;
            }
        }
    }
}
