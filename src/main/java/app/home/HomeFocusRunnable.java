/*
 * Runnable, posted by HomeConnectionStateHandler, that asks the fragment's action layout to take
 * focus.
 */
package app.home;

import app.binding.MainScreenBaseBinding;

import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class HomeFocusRunnable implements Runnable {

    public final int id;
    public final HomeFragment fragment;

    public HomeFocusRunnable(HomeFragment homeFragment, int id) {
        super();
        this.id = id;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the id (0 or 1 from the posting code) does not
        // change what happens.
        switch (id) {
            case 0: {
                MainScreenBaseBinding ly = (MainScreenBaseBinding) this.fragment.getBinding();
                ly.actionLayout.requestFocus();
                return;
            }
            default: {
                MainScreenBaseBinding ly = (MainScreenBaseBinding) this.fragment.getBinding();
                ly.actionLayout.requestFocus();
                return;
            }
        }
    }
}
