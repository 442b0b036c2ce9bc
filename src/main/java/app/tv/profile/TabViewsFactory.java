/*
 * Supplies, through a single Function0 type, either the header's text views or a back-press
 * callback for the profile fragment.
 */
package app.tv.profile;

import kotlin.collections.CollectionsKt;
import app.binding.BackTitleBinding;
import kotlin.jvm.functions.Function0;

import android.widget.TextView;

import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;

/**
 * Builds the value selected by index when invoke runs.
 */
public final class TabViewsFactory implements Function0 {

    public final int index;
    public final ManageProfileFragment fragment;

    public TabViewsFactory(ManageProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // The binding is read on each invoke, not at construction; the list holds the
                // title, subtitle and description views in that order.
                return CollectionsKt.listOf(
                        new TextView[]{((BackTitleBinding) fragment.getBinding()).titleText,
                                ((BackTitleBinding) fragment.getBinding()).subtitleText, ((BackTitleBinding) fragment.getBinding()).descriptionText});
            }
            default:
                // Every index other than 0 yields a new BackPressCallback on each call.
                return new BackPressCallback(fragment);
        }
    }

}
