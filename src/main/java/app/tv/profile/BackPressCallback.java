/*
 * Handles back presses for the profile screen, stepping back through its child fragments before
 * falling back to the fragment's popBackSafely.
 */
package app.tv.profile;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ManageProfileFragment fragment;

    public BackPressCallback(ManageProfileFragment fragment) {
        // Starts the callback enabled, so it intercepts back presses once added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ManageProfileFragment current = this.fragment;
        FragmentManager manager = current.getChildFragmentManager();
        // Pops a child entry only while more than one remains, so the first child entry is never
        // popped here; a failed pop falls back to popBackSafely.
        if (manager.getBackStackEntryCount() > 1) {
            try {
                FragmentManager childManager = current.getChildFragmentManager();
                childManager.popBackStack();
            } catch (Exception e) {
                current.popBackSafely();
            }

        } else {
            current.popBackSafely();
        }
    }
}
