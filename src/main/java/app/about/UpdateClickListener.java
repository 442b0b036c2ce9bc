/*
 * One listener class serves two about-screen buttons, chosen by the action code given at
 * construction. Action 0 asks the view model to refresh version checks. Any other code reads the
 * latest version currently held in the view model's flow. It then navigates to one of two update
 * destinations, depending on whether that update is forced.
 */
package app.about;


import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.di.GotoUpdate;
import app.di.ShowUpdate;

import com.lanvibex.android.domain.model.LatestVersion;

public final class UpdateClickListener implements View.OnClickListener {
    // 0 checks for an update, any other value opens the update screen
    public final int action;
    public final AboutFragment fragment;

    public UpdateClickListener(AboutFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().refreshVersionChecks();
                return;
            default:
                {
                    AboutFragment aboutFragment = this.fragment;
                    // Reads the flow's current value without waiting. It expects a Pair whose
                    // second element is a LatestVersion; otherwise the cast fails.
                    LatestVersion latestVersion = (LatestVersion) ((kotlin.Pair) aboutFragment.getViewModel().getLatestVersionFlow().getValue()).getSecond();
                    // A forced update navigates with GotoUpdate, any other with ShowUpdate, and
                    // both carry the same LatestVersion.
                    if (latestVersion.getForceUpdate()) {
                        NavHostFragment.findNavController(aboutFragment).navigate(new GotoUpdate(latestVersion));
                    } else {
                        NavHostFragment.findNavController(aboutFragment).navigate(new ShowUpdate(latestVersion));
                    }
                    return;
                }
        }
    }
}
