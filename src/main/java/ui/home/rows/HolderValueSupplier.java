/*
 * Produces one of two values for a MovieCardViewHolder when asked. Kind 0 yields a pixel size from
 * the item view's resources. Any other kind loads a drawable from its context and returns it only
 * when it is a TransitionDrawable.
 */
package ui.home.rows;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import kotlin.jvm.functions.Function0;

// Supplies the rank padding (kind 0) or the focus background (other kinds) on first use.
public final class HolderValueSupplier implements Function0 {
    public final MovieCardViewHolder holder;
    public final int kind;

    public HolderValueSupplier(MovieCardViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return holder.itemView.getResources().getDimensionPixelSize(2131165447);
        } else {
            Drawable background = holder.itemView.getContext().getDrawable(2131230953);
            // A drawable of any other class becomes null, which the holder null-checks before
            // starting or resetting a transition.
            return background instanceof TransitionDrawable ? (TransitionDrawable) background : null;
        }
    }
}
