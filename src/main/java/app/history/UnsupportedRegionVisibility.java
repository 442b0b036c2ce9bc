/*
 * Coroutine block that takes a Boolean and shows or hides the unsupported-region image in the
 * player. Unlike the loading frame, no focus is moved. k() calls l(), which builds a copy holding
 * the flag in imageVisible, and then runs that copy's p().
 */
package app.history;

import android.view.View;

import com.lanvibex.android.tv.screen.player.PlayerActivity;

public final class UnsupportedRegionVisibility extends W6.i_2 implements f7.c_2 {

    public /* synthetic */ boolean imageVisible;
    public final PlayerActivity activity;

    public UnsupportedRegionVisibility(PlayerActivity playerActivity, U6.c_2 continuation) {
        super(2, continuation);
        this.activity = playerActivity;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((UnsupportedRegionVisibility) l((U6.c_2) completion, (Boolean) value)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object value) {
        UnsupportedRegionVisibility unsupportedRegionVisibility = new UnsupportedRegionVisibility(this.activity, continuation);
        // The unboxing throws if the value is not a Boolean, before the copy is built.
        boolean booleanValue = ((Boolean) value).booleanValue();
        unsupportedRegionVisibility.imageVisible = booleanValue;
        return unsupportedRegionVisibility;
    }

    @Override
    public final Object p(Object result) {
        // The flag is read from the copy's field before the result is checked.
        boolean isVisible = this.imageVisible;
        Q8.l_2.Q(result);
        PlayerActivity playerActivity = this.activity;
        int requestCode = PlayerActivity.REQUEST_CODE;
        View imageView = playerActivity.getPlayer().getBinding().imageUnsupportedRegion;
        g7.i_2.e(imageView, "imageUnsupportedRegion");
        // true gives 0 (View.VISIBLE), and false gives 8 (View.GONE), so a hidden image takes no
        // layout space.
        imageView.setVisibility(isVisible ? 0 : 8);
        return Q6.o_2.a;
    }
}
