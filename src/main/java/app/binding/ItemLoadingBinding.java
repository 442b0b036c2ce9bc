package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemSearchPlaceHolderBinding (layout item_search_place_holder), the loading cell of the
 * search results; its callers use only the root.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {

    public static final int NONE = 0;

    protected ItemLoadingBinding(View root) {
        super(null, root, 0);
    }
}
