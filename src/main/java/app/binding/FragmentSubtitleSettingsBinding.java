/*
 * Binds the subtitle settings screen. The constructor fills a 31-slot array, the root plus thirty
 * ids from viewIdIndex, and forwards slots to SettingsBaseBinding in that constructor's parameter
 * order. Slots don't follow field order, so SettingsBaseBinding's parameter list is the key to
 * which view lands in which field. dirtyFlags is set at construction and cleared by
 * executeBindings, which changes no settings view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class FragmentSubtitleSettingsBinding extends SettingsBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362660, 1);
        index.put(2131361959, 2);
        index.put(2131361964, 3);
        index.put(2131361924, 4);
        index.put(2131361933, 5);
        index.put(2131361954, 6);
        index.put(2131361965, 7);
        index.put(2131362730, 8);
        index.put(2131361942, 9);
        index.put(2131361939, 10);
        index.put(2131361941, 11);
        index.put(2131361940, 12);
        index.put(2131361943, 13);
        index.put(2131362659, 14);
        index.put(2131362732, 15);
        index.put(2131362658, 16);
        index.put(2131361966, 17);
        // Slot 18 is the first settings argument, so this id becomes settingsItem1.
        index.put(2131361906, 18);
        index.put(2131361920, 19);
        index.put(2131361970, 20);
        index.put(2131361969, 21);
        index.put(2131362731, 22);
        index.put(2131362649, 23);
        index.put(2131361934, 24);
        index.put(2131361935, 25);
        index.put(2131362607, 26);
        index.put(2131362652, 27);
        index.put(2131362446, 28);
        index.put(2131362655, 29);
        index.put(2131362449, 30);

        return index;
    }

    public FragmentSubtitleSettingsBinding(View view) {
        this(view, mapBindings(view, 31, viewIdIndex));
    }

    private FragmentSubtitleSettingsBinding(View view, Object[] objs) {
        // Traced through SettingsBaseBinding: slots 18 and 19 become settingsItem1 and
        // settingsItem2, and slot 4 becomes settingsItem3. Slots 28 and 30 become leftList and
        // rightList, slots 26 and 29 become titleText and subtitleText, and slots 8, 22 and 15
        // become dividerTop, dividerMiddle and dividerBottom.
        super(view, ((RoSelectionSettings) (objs[18])), ((RoSelectionSettings) (objs[19])), ((RoSelectionSettings) (objs[4])), ((RoSelectionSettings) (objs[5])), ((RoSelectionSettings) (objs[24])), ((RoSelectionSettings) (objs[25])), ((RoSelectionSettings) (objs[10])), ((RoSelectionSettings) (objs[12])), ((RoSelectionSettings) (objs[11])), ((RoSelectionSettings) (objs[9])), ((RoSelectionSettings) (objs[13])), ((RoSelectionSettings) (objs[6])), ((RoSelectionSettings) (objs[2])), ((RoSelectionSettings) (objs[3])), ((RoSelectionSettings) (objs[7])), ((RoSelectionSettings) (objs[17])), ((RoSelectionSettings) (objs[21])), ((RoSelectionSettings) (objs[20])), ((DpadRecyclerView) (objs[28])), ((DpadRecyclerView) (objs[30])), ((RoLabelTextView) (objs[26])), ((RoLabelTextView) (objs[29])), ((View) (objs[8])), ((View) (objs[22])), ((View) (objs[15])));

        ((ConstraintLayout) objs[0]).setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues a pass that ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = initViewIdIndex();
    }
}
