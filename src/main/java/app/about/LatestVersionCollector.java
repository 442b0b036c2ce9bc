/*
 * Renders the latest-version result on the about screen. invoke wraps each incoming Pair in a new
 * instance via create and runs invokeSuspend once with Unit. invokeSuspend takes the LatestVersion
 * from the pair's second slot. It compares that version's code with HeaderInterceptor.VERSION_CODE
 * to pick the status text and which of the two buttons is visible, then shows the change log as
 * HTML.
 */
package app.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.core.text.HtmlCompat;
import android.widget.TextView;

import app.binding.VersionBinding;
import app.http.HeaderInterceptor;

import com.lanvibex.android.domain.model.LatestVersion;

public final class LatestVersionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair set by create; only its second element is read here.
     */
    public Object value;
    public final AboutFragment fragment;

    public LatestVersionCollector(AboutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        kotlin.Pair holder = (kotlin.Pair) state;
        LatestVersionCollector collector = (LatestVersionCollector) create(holder, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        LatestVersionCollector collector = new LatestVersionCollector(fragment, continuation);
        collector.value = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Pair holder = (kotlin.Pair) value;
        ResultKt.throwOnFailure(result);
        LatestVersion latestVersion = (LatestVersion) holder.getSecond();
        VersionBinding binding = (VersionBinding) fragment.getBinding();
        View buttonUpdateNow = binding.buttonUpdateNow;
        View buttonCheckUpdate = binding.buttonCheckUpdate;
        TextView textStatus = binding.textStatus;
        // version codes up to the app's own count as already installed
        if (HeaderInterceptor.VERSION_CODE >= latestVersion.getVersionCode()) {
            textStatus.setText(2131951840);
            buttonCheckUpdate.setVisibility(0);
            buttonUpdateNow.setVisibility(4);
        } else {
            // Reached only when the remote code is strictly higher, e.g. 13 against an own code of
            // 12; 12 or 11 take the first branch.
            textStatus.setText(2131951811);
            buttonCheckUpdate.setVisibility(4);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so exactly one of the two buttons shows
            // and both keep their space.
            buttonUpdateNow.setVisibility(0);
        }
        // Parsed twice: if the change log holds escaped markup such as &lt;b&gt;, the first pass
        // turns it into literal tags and the second renders those as styled text.
        binding.textChangeLog.setText(HtmlCompat.fromHtml(HtmlCompat.fromHtml(latestVersion.getChangeLog(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        return Unit.INSTANCE;
    }
}
