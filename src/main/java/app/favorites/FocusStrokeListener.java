/*
 * Shows a movie row's selected stroke while the row has focus and hides it otherwise.
 */
package app.favorites;

import app.binding.ItemMovieBinding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FocusStrokeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ItemMovieBinding binding;

    public FocusStrokeListener(ItemMovieBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                View stroke = this.binding.viewSelectedStroke;
                Intrinsics.checkNotNullExpressionValue(stroke, "viewSelectedStroke");
                // Kind 0 hides the stroke with INVISIBLE (4), so the stroke still takes up layout
                // space.
                stroke.setVisibility(!hasFocus ? 4 : 0);
                return;
            default:
                View selectedStroke = this.binding.viewSelectedStroke;
                Intrinsics.checkNotNullExpressionValue(selectedStroke, "viewSelectedStroke");
                // Other kinds hide it with GONE (8), which removes the stroke from layout; 0 means
                // VISIBLE in both branches.
                selectedStroke.setVisibility(hasFocus ? 0 : 8);
                return;
        }
    }
}
