/*
 * Updates the about screen's version buttons each time a Boolean checking flag arrives. invoke
 * builds a fresh instance through create that holds the flag, then runs invokeSuspend once with
 * Unit. While checking, the check button gets a different label, stops taking clicks and the
 * update-now button is hidden. Otherwise the check button gets its other label and is clickable
 * again.
 */
package app.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import app.binding.VersionBinding;
import app.ui.base.BindingFragment;

public final class ButtonStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance, and read once by invokeSuspend.
     */
    public boolean checking;
    public final AboutFragment fragment;

    public ButtonStateCollector(AboutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        Boolean isChecking = (Boolean) state;
        // Each emitted value gets its own instance, so this object's flag is never changed by an
        // emission.
        ButtonStateCollector collector = (ButtonStateCollector) create(isChecking, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ButtonStateCollector collector = new ButtonStateCollector(fragment, continuation);
        collector.checking = (Boolean) state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isChecking = checking;
        // Rethrows if result carries a failure; invoke always passes Unit, so that call returns
        // normally.
        ResultKt.throwOnFailure(result);
        BindingFragment host = fragment;
        if (isChecking) {
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setText(2131951791);
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setClickable(false);
            View buttonUpdateNow = ((VersionBinding) host.getBinding()).buttonUpdateNow;
            // 4 is View.INVISIBLE, so the button keeps its layout space; the else branch does not
            // touch its visibility.
            buttonUpdateNow.setVisibility(4);
        } else {
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setText(2131951790);
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setClickable(true);
        }
        return Unit.INSTANCE;
    }
}
