package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that receives the list of subtitles and submits it to both language adapters.
 * invoke builds a fresh instance through create, storing the list in value, and runs its body at
 * once with Unit as the result.
 */
public final class SettingsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SubtitleSettingsFragment settingsFragment;

    public SettingsListCollector(SubtitleSettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = settingsFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        // A new instance per call keeps each emitted list in its own object rather than
        // overwriting a shared field.
        SettingsListCollector settingsSubCollector = (SettingsListCollector) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsSubCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsListCollector settingsSubCollector;
        Object obj2 = settingsFragment;
        settingsSubCollector = new SettingsListCollector((SubtitleSettingsFragment)obj2, continuation);
         settingsSubCollector.value = obj;
         return settingsSubCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list2 = (List) value;
        // Rethrows if the resumed result carries a failure, before any adapter is touched.
        ResultKt.throwOnFailure(obj);
        ((SettingsAdapter)settingsFragment.leftAdapter.getValue()).submitList(list2, new SelectionScroller(settingsFragment, 0));
        ((SettingsAdapter)settingsFragment.rightAdapter.getValue()).submitList(list2, new SelectionScroller(settingsFragment, 1));
        return Unit.INSTANCE;
    }
}
