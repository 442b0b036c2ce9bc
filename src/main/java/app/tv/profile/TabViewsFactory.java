package app.tv.profile;

import app.collections.CollectionsHelper;
import app.binding.BackTitleBinding;
import app.function.ValueFactory;

import android.widget.TextView;

import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;

/**
 * Builds the value selected by index when create runs.
 */
public final class TabViewsFactory implements ValueFactory {

    public final int index;
    public final ManageProfileFragment fragment;

    public TabViewsFactory(ManageProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object create() {
        switch (index) {
            // Index 0 returns the title, subtitle and description views. The binding is read at
            // create time, not when the factory is built.
            case 0: {
                return CollectionsHelper.listOf(
                        new TextView[]{((BackTitleBinding) fragment.getBinding()).titleText,
                                ((BackTitleBinding) fragment.getBinding()).subtitleText, ((BackTitleBinding) fragment.getBinding()).descriptionText});
            }
            // Any other index returns a new back handler for the fragment.
            default:
                return new BackPressCallback(fragment);
        }
    }

}
