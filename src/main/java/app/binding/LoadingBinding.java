/*
 * Holds the nine placeholder views of the episode list's loading layout and offers a static
 * inflate that builds it through DataBindingUtil. The subclass decides which mapped slot lands in
 * each of view1 to view9, so the field numbering need not follow the slot order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.R;

/**
 * Base of the loading placeholder of a movie's episode list (layout item_list_episode_place_holder,
 * subclass ItemListEpisodePlaceHolderBinding): nine placeholder views, in the order the subclass passes them.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;

    protected LoadingBinding(View root, View view1, View view2, View view3, View view4, View view5, View view6,
            View view7, View view8, View view9) {
        super(null, root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the concrete binding registered for this layout and returns it as
        // this base type. attachToParent has LayoutInflater's meaning, and parent supplies the
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_list_episode_place_holder, parent, attachToParent);
    }
}
