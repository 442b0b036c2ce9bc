/*
 * Coroutine step that receives each LatestVersion and, if its version string is not blank, shows
 * the change log in the action panel. For a forced update it also hides the later button. invoke
 * copies itself through create and runs that copy at once.
 */
package app.update2;


import android.view.View;

import app.binding.ActionPanelBaseBinding;
import androidx.core.text.HtmlCompat;

import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.tv.screen.update.UpdateFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

public final class UpdateVersionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateFragment fragment;
    public Object version;

    public UpdateVersionCollector(Continuation continuation, UpdateFragment updateFragment) {
        super(2, continuation);
        this.fragment = updateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Any value that is not a LatestVersion fails this cast with ClassCastException.
        LatestVersion updateVersionCollector = (LatestVersion) obj;
        UpdateVersionCollector updateVersionCollector2 = (UpdateVersionCollector) create(updateVersionCollector, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateVersionCollector2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateVersionCollector updateVersionCollector = new UpdateVersionCollector(continuation, this.fragment);
        updateVersionCollector.version = obj;
        return updateVersionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LatestVersion lastestVersion = (LatestVersion) this.version;
        // Next, the change log is parsed as HTML twice: the first pass turns escaped markup such
        // as &lt;b&gt; into plain-text tags, and the second renders those tags as styling.
        ResultKt.throwOnFailure(obj);
        // Nothing changes while the version string is blank.
        if (!StringsKt.isBlank(lastestVersion.getVersion())) {
            ((ActionPanelBaseBinding) this.fragment.getBinding()).tvMessage.setText(HtmlCompat.fromHtml(HtmlCompat.fromHtml(lastestVersion.getChangeLog(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // A non-forced version leaves the button's visibility untouched, so a hide from an
            // earlier forced version is not undone.
            if (lastestVersion.getForceUpdate()) {
                View view = ((ActionPanelBaseBinding) this.fragment.getBinding()).btnLater;
                Intrinsics.checkNotNullExpressionValue(view, "buttonSkipVer");
                // 8 is View.GONE, so the button also gives up its layout space.
                view.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
