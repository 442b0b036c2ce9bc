package app.ui.settings;

import java.util.List;

import Q6.Unit;
import U6.Continuation;
import W6.SuspendLambda;
import f7.Function2;

/**
 * A coroutine block invoked for each emitted subtitle list.
 */
public final class SettingsListCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final EventsFragment settingsFragment;

    public SettingsListCollector(EventsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = settingsFragment;
    }

    /**
     * Builds a fresh instance that holds this list and runs it at once, with Unit as the resume
     * value.
     */
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        SettingsListCollector settingsSubCollector = (SettingsListCollector) create((Continuation) obj2, list);
        Unit unit = Unit.INSTANCE;
        settingsSubCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SettingsListCollector settingsSubCollector;
        Object obj2 = settingsFragment;
        settingsSubCollector = new SettingsListCollector((EventsFragment)obj2, continuation);
         settingsSubCollector.value = obj;
         return settingsSubCollector;
    }

    /**
     * Both adapters get the same list. Each scroller runs after its own list is applied and
     * restores that list's saved language selection.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        List list2 = (List) value;
        Q8.l_2.Q(obj);
        ((SettingsAdapter)settingsFragment.leftAdapter.getValue()).submitList(list2, new SelectionScroller(settingsFragment, 0));
        ((SettingsAdapter)settingsFragment.rightAdapter.getValue()).submitList(list2, new SelectionScroller(settingsFragment, 1));
        return Unit.INSTANCE;
    }
}
