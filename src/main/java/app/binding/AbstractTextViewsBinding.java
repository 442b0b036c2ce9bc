package app.binding;

import android.view.View;
import android.widget.TextView;

import app.databinding.BaseBinding;

/**
 * Base holding a title TextView and two further views. firstView and secondView are typed only as
 * View.
 */
public abstract class AbstractTextViewsBinding extends BaseBinding {
    public static final int NONE = 0;
    public final TextView titleText;
    public final View firstView;
    public final View secondView;

    public AbstractTextViewsBinding(View view, TextView titleText, View firstView, View secondView) {
        super(0, view, null);
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
