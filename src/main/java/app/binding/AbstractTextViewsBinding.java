/*
 * Base binding that holds a title text view and two other views under one root. The first and
 * second views are typed only as View, so callers need a cast to use anything beyond View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final View firstView;
    public final View secondView;

    public AbstractTextViewsBinding(View view, TextView titleText, View firstView, View secondView) {
        super(null, view, 0);
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
