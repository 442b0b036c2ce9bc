/*
 * Returns half the current width in pixels of the movie list (kind 0) or of the cast list (any
 * other kind), boxed as an Integer.
 */
package app.castdetail;

import app.binding.MainBinding;

import kotlin.jvm.functions.Function0;

public final class HalfWidthSupplier implements Function0 {
    public final int kind;
    public final MainBinding binding;

    public HalfWidthSupplier(MainBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (kind) {
            case 0:
                // Integer division rounds down, so a width of 301 gives 150. Before layout the
                // width is 0, which gives 0.
                i = binding.recyclerMovie.getWidth() / 2;
                break;
            default:
                i = binding.recyclerCast.getWidth() / 2;
                break;
        }
        return i;
    }
}
