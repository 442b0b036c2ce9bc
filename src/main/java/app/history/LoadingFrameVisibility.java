package app.history;

import android.view.View;

import app.binding.PlayerBindingBase;
import app.ui.base.PlayerScreen;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

/**
 * Shows or hides the loading frame whenever a Boolean is collected.
 */
public final class LoadingFrameVisibility extends W6.i_2 implements f7.c_2 {

    public /* synthetic */ boolean visible;
    public final PlayerActivity screen;

    public LoadingFrameVisibility(PlayerActivity playerActivity, U6.c_2 continuation) {
        super(2, continuation);
        this.screen = playerActivity;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((LoadingFrameVisibility) l((U6.c_2) completion, (Boolean) value)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object value) {
        LoadingFrameVisibility loadingFrameVisibility = new LoadingFrameVisibility(this.screen, continuation);
        boolean booleanValue = ((Boolean) value).booleanValue();
        loadingFrameVisibility.visible = booleanValue;
        return loadingFrameVisibility;
    }

    @Override
    public final Object p(Object result) {
        boolean isVisible = this.visible;
        Q8.l_2.Q(result);
        PlayerScreen playerScreen = this.screen;
        // When shown, the frame also takes focus. When hidden, it becomes GONE (8) and clears its
        // focus, so focus does not stay on a view that is gone.
        if (isVisible) {
            int requestCode = PlayerActivity.REQUEST_CODE;
            View view = ((PlayerBindingBase) playerScreen.getBinding()).frame;
            g7.i_2.e(view, "frameLoading");
            view.setVisibility(0);
            ((PlayerBindingBase) playerScreen.getBinding()).frame.requestFocus();
        } else {
            int requestCode2 = PlayerActivity.REQUEST_CODE;
            View view2 = ((PlayerBindingBase) playerScreen.getBinding()).frame;
            g7.i_2.e(view2, "frameLoading");
            view2.setVisibility(8);
            ((PlayerBindingBase) playerScreen.getBinding()).frame.clearFocus();
        }
        return Q6.o_2.a;
    }
}
