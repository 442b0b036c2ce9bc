/*
 * Coroutine step that reacts to each SingleUseValue of download state. When take() yields a state,
 * it hides the downloading UI and installs a DownloadedFile by path or a DownloadedUri by Uri.
 * invoke makes a fresh copy through l, storing the value, and runs that copy at once.
 */
package app.update2;

import app.ui.base.SingleUseValue;

import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function2;

import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

public final class UpdateStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    public Object value;

    public UpdateStateCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SingleUseValue singleUseValue = (SingleUseValue) obj;
        // Argument order is swapped for l: continuation first, then the value.
        UpdateStateCollector updateStateCollector = (UpdateStateCollector) l((Continuation) obj2, singleUseValue);
        Unit unit = Unit.a;
        updateStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        UpdateStateCollector updateStateCollector = new UpdateStateCollector(continuation, this.fragment);
        updateStateCollector.value = obj;
        return updateStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SingleUseValue singleUseValue = (SingleUseValue) this.value;
        ResultKt.Q(obj);
        // A null from take() skips everything, leaving the downloading UI as it was.
        Object state = singleUseValue.take();
        if (state != null) {
            DetailStateCollector state2 = (DetailStateCollector) state;
            // Hidden for any non-null state, including one that installs nothing, such as an
            // UpdateStateMarker.
            this.fragment.setDownloadingVisible(false);
            if (state2 instanceof DownloadedFile) {
                this.fragment.installApk(((DownloadedFile) state2).file);
            } else if (state2 instanceof DownloadedUri) {
                this.fragment.installApkFromUri(((DownloadedUri) state2).uri);
            }
        }
        return Unit.a;
    }
}
