package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

/**
 * Base of ItemSelectableBinding (layout item_selectable), a row of SelectionAdapter: one selection view.
 */
public abstract class ItemSelectionBinding extends ViewDataBinding {

    public final RoSelectionSettings selection;

    protected ItemSelectionBinding(View root, RoSelectionSettings selection) {
        super(null, root, 0);
        this.selection = selection;
    }
}
