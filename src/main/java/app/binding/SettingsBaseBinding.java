/*
 * Holds the views of a settings screen: eighteen RoSelectionSettings items, two DpadRecyclerView
 * lists, two RoLabelTextView labels and three plain divider Views. The constructor sets each of
 * them once from arguments a subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    /**
     * The settings fields are listed in string order (settingsItem1, settingsItem10, through
     * settingsItem18, then settingsItem2), while the constructor assigns them in numeric order.
     */
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    public final RoSelectionSettings settingsItem1;
    public final RoSelectionSettings settingsItem10;
    public final RoSelectionSettings settingsItem11;
    public final RoSelectionSettings settingsItem12;
    public final RoSelectionSettings settingsItem13;
    public final RoSelectionSettings settingsItem14;
    public final RoSelectionSettings settingsItem15;
    public final RoSelectionSettings settingsItem16;
    public final RoSelectionSettings settingsItem17;
    public final RoSelectionSettings settingsItem18;
    public final RoSelectionSettings settingsItem2;
    public final RoSelectionSettings settingsItem3;
    public final RoSelectionSettings settingsItem4;
    public final RoSelectionSettings settingsItem5;
    public final RoSelectionSettings settingsItem6;
    public final RoSelectionSettings settingsItem7;
    public final RoSelectionSettings settingsItem8;
    public final RoSelectionSettings settingsItem9;
    public final DpadRecyclerView leftList;
    public final DpadRecyclerView rightList;
    public final RoLabelTextView titleText;
    public final RoLabelTextView subtitleText;

    /**
     * Each selectionSettingsN argument goes to settingsItem(N+1); for example, selectionSettings9
     * becomes settingsItem10, and the bare selectionSettings becomes settingsItem1. All eighteen
     * share one type, so a subclass that passes them out of order still compiles but wires the
     * wrong items.
     */
    public SettingsBaseBinding(View view, RoSelectionSettings selectionSettings, RoSelectionSettings selectionSettings1, RoSelectionSettings selectionSettings2, RoSelectionSettings selectionSettings3, RoSelectionSettings selectionSettings4, RoSelectionSettings selectionSettings5, RoSelectionSettings selectionSettings6, RoSelectionSettings selectionSettings7, RoSelectionSettings selectionSettings8, RoSelectionSettings selectionSettings9, RoSelectionSettings selectionSettings10, RoSelectionSettings selectionSettings11, RoSelectionSettings selectionSettings12, RoSelectionSettings selectionSettings13, RoSelectionSettings selectionSettings14, RoSelectionSettings selectionSettings15, RoSelectionSettings selectionSettings16, RoSelectionSettings selectionSettings17, DpadRecyclerView dpadRecyclerView, DpadRecyclerView dpadRecyclerView1, RoLabelTextView roLabelTextView, RoLabelTextView roLabelTextView1, View view1, View view2, View view3) {
        // Null binding component and zero observed fields, as in the other base bindings.
        super(null, view, 0);

        this.settingsItem1 = selectionSettings;
        this.settingsItem2 = selectionSettings1;
        this.settingsItem3 = selectionSettings2;
        this.settingsItem4 = selectionSettings3;
        this.settingsItem5 = selectionSettings4;
        this.settingsItem6 = selectionSettings5;
        this.settingsItem7 = selectionSettings6;
        this.settingsItem8 = selectionSettings7;
        this.settingsItem9 = selectionSettings8;
        this.settingsItem10 = selectionSettings9;
        this.settingsItem11 = selectionSettings10;
        this.settingsItem12 = selectionSettings11;
        this.settingsItem13 = selectionSettings12;
        this.settingsItem14 = selectionSettings13;
        this.settingsItem15 = selectionSettings14;
        this.settingsItem16 = selectionSettings15;
        this.settingsItem17 = selectionSettings16;
        this.settingsItem18 = selectionSettings17;
        // The first list argument becomes leftList and the second rightList; likewise the first
        // label becomes titleText and the second subtitleText.
        this.leftList = dpadRecyclerView;
        this.rightList = dpadRecyclerView1;
        this.titleText = roLabelTextView;
        this.subtitleText = roLabelTextView1;
        // view1, view2 and view3 become the top, middle and bottom dividers in that order.
        this.dividerTop = view1;
        this.dividerMiddle = view2;
        this.dividerBottom = view3;
    }
}
