/*
 * Holds a title, a subtitle and a divider view that subclasses resolve and pass in;
 * ItemPlaylistBinding is one such subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public static final int rootIndex = 0;
    public final View dividerView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView is the title and the second the subtitle.
     */
    public TextPairBaseBinding(View view, TextView textView, TextView textView1, View view1) {
        super(null, view, rootIndex);

        titleText = textView;
        subtitleText = textView1;
        dividerView = view1;
    }
}
