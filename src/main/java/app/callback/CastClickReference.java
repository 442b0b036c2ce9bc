package app.callback;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.screen.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference. The build merged several such references into one
 * class picked by kind; the search screen's cast list uses kind 11, SearchFragment::onCastClick.
 */
public final class CastClickReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CastClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        ((SearchFragment) this.receiver).onCastClick((Cast) p0);
        return Unit.INSTANCE;
    }
}
