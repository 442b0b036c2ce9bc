/*
 * Callable reference to the fragment's filter click handler. Invoking it with a group and an
 * option checks both for null, then forwards them to the bound fragment.
 */
package app.topic;

import app.movie.model.FilterGroup;
import app.movie.model.FilterOption;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TopicFilterClickReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        FilterGroup filterGroup = (FilterGroup) first;
        FilterOption filterOption = (FilterOption) second;
        Intrinsics.checkNotNullParameter(filterGroup, "p0");
        Intrinsics.checkNotNullParameter(filterOption, "p1");
        // The referenced method, which launches the filter change on the fragment's view model.
        ((TopicFragment) getBoundReceiver()).onFilterClick(filterGroup, filterOption);
        // Returns Unit so the reference fits the two-argument Kotlin function type that the filter
        // adapters hold.
        return Unit.INSTANCE;
    }

    public TopicFilterClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
