package app.update2;

import android.view.View;

import app.binding.ActionPanelBaseBinding;
import app.engine.TextFormatter;

import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import f7.Function2;

import g7.Intrinsics;

import Q6.Unit;

import Q8.ResultKt;

import U6.Continuation;

import W6.SuspendLambda;

import w8.StringsKt;

/**
 * Fills in the change log for the latest version and hides the skip button when the update is
 * forced.
 */
public final class UpdateVersionCollector extends SuspendLambda implements Function2 {
    public final UpdateFragment fragment;
    public Object version;

    public UpdateVersionCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LatestVersion updateVersionCollector = (LatestVersion) obj;
        // Each emitted version gets its own instance through l.
        UpdateVersionCollector updateVersionCollector2 = (UpdateVersionCollector) l((Continuation) continuation, updateVersionCollector);
        Unit unit = Unit.a;
        updateVersionCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        UpdateVersionCollector updateVersionCollector = new UpdateVersionCollector(continuation, this.fragment);
        updateVersionCollector.version = obj;
        return updateVersionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LatestVersion lastestVersion = (LatestVersion) this.version;
        ResultKt.Q(obj);
        // Nothing changes unless StringsKt.w0 is false for the version string.
        if (!StringsKt.w0(lastestVersion.version)) {
            ((ActionPanelBaseBinding) this.fragment.getBinding()).v.setText(TextFormatter.i(TextFormatter.i(lastestVersion.changeLog).toString()));
            if (lastestVersion.forceUpdate) {
                View view = ((ActionPanelBaseBinding) this.fragment.getBinding()).r;
                Intrinsics.e(view, "buttonSkipVer");
                // 8 is View.GONE, so a forced update leaves no skip button and takes no layout
                // space.
                view.setVisibility(8);
            }
        }
        return Unit.a;
    }
}
