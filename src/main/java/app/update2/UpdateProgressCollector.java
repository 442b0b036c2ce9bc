package app.update2;

import app.binding.ActionPanelBaseBinding;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function2;

import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

/**
 * Shows each emitted download percentage on the progress bar and in the label.
 */
public final class UpdateProgressCollector extends SuspendLambda implements Function2 {
    public final UpdateFragment fragment;
    public int progress;

    public UpdateProgressCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int progress = ((Number) obj).intValue();
        // A fresh instance per value keeps progress from leaking between emissions.
        UpdateProgressCollector updateProgressCollector = (UpdateProgressCollector) l((Continuation) continuation, progress);
        Unit unit = Unit.a;
        updateProgressCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        UpdateProgressCollector updateProgressCollector = new UpdateProgressCollector(continuation, this.fragment);
        updateProgressCollector.progress = ((Number) obj).intValue();
        return updateProgressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int progress = this.progress;
        ResultKt.Q(obj);
        UpdateFragment updateFragment = this.fragment;
        ((ActionPanelBaseBinding) updateFragment.getBinding()).u.setProgress(progress);
        ((ActionPanelBaseBinding) updateFragment.getBinding()).w.setText(updateFragment.O(R.string.download_progress, Integer.valueOf(progress)));
        // At 0 the bar stays indeterminate. At 37 it switches to determinate and shows 37. It
        // never switches back here.
        if (progress > 0) {
            ((ActionPanelBaseBinding) updateFragment.getBinding()).u.setIndeterminate(false);
        }
        return Unit.a;
    }
}
