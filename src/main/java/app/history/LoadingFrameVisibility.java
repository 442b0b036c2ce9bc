/*
 * Coroutine block that takes a Boolean and shows or hides the loading frame of the player screen.
 * A shown frame also requests focus, and a hidden frame clears it. invoke() casts its arguments
 * and calls create(), which builds a fresh copy holding the value in visible. invoke() then runs
 * that copy's invokeSuspend() with Unit.
 */
package app.history;

import android.view.View;

import app.binding.PlayerBindingBase;
import app.ui.base.PlayerScreen;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingFrameVisibility extends SuspendLambda implements Function2<Object, Object, Object> {

    public /* synthetic */ boolean visible;
    public final PlayerActivity screen;

    public LoadingFrameVisibility(PlayerActivity playerActivity, Continuation continuation) {
        super(2, continuation);
        this.screen = playerActivity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadingFrameVisibility) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadingFrameVisibility loadingFrameVisibility = new LoadingFrameVisibility(this.screen, continuation);
        // The unboxing throws if the value is not a Boolean, before the copy can be run.
        boolean booleanValue = ((Boolean) value).booleanValue();
        loadingFrameVisibility.visible = booleanValue;
        return loadingFrameVisibility;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value is read before throwOnFailure, which rethrows if the resumed result is a
        // failure.
        boolean isVisible = this.visible;
        ResultKt.throwOnFailure(result);
        PlayerScreen playerScreen = this.screen;
        if (isVisible) {
            View view = ((PlayerBindingBase) playerScreen.getBinding()).frame;
            Intrinsics.checkNotNullExpressionValue(view, "frameLoading");
            // 0 is View.VISIBLE, so the frame is drawn and takes up layout space.
            view.setVisibility(0);
            ((PlayerBindingBase) playerScreen.getBinding()).frame.requestFocus();
        } else {
            View view2 = ((PlayerBindingBase) playerScreen.getBinding()).frame;
            Intrinsics.checkNotNullExpressionValue(view2, "frameLoading");
            // 8 is View.GONE, so the frame is hidden and takes no layout space.
            view2.setVisibility(8);
            ((PlayerBindingBase) playerScreen.getBinding()).frame.clearFocus();
        }
        return Unit.INSTANCE;
    }
}
