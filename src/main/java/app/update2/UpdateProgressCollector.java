/*
 * Coroutine step that mirrors each download progress value into the action panel: the bar, the
 * percentage text and, once above zero, a determinate bar. invoke copies itself through create
 * with the int value and runs that copy at once.
 */
package app.update2;


import app.binding.ActionPanelBaseBinding;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    public int progress;

    public UpdateProgressCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Any Number is accepted and truncated by intValue, so 42.9 becomes 42.
        int progress = ((Number) obj).intValue();
        UpdateProgressCollector updateProgressCollector = (UpdateProgressCollector) create(progress, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateProgressCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateProgressCollector updateProgressCollector = new UpdateProgressCollector(continuation, this.fragment);
        updateProgressCollector.progress = ((Number) obj).intValue();
        return updateProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int progress = this.progress;
        ResultKt.throwOnFailure(obj);
        UpdateFragment updateFragment = this.fragment;
        ((ActionPanelBaseBinding) updateFragment.getBinding()).progressDownload.setProgress(progress);
        ((ActionPanelBaseBinding) updateFragment.getBinding()).tvProgress.setText(updateFragment.getString(R.string.download_progress, Integer.valueOf(progress)));
        // Zero keeps the bar indeterminate until a real value arrives; nothing here ever sets it
        // back to indeterminate.
        if (progress > 0) {
            ((ActionPanelBaseBinding) updateFragment.getBinding()).progressDownload.setIndeterminate(false);
        }
        return Unit.INSTANCE;
    }
}
