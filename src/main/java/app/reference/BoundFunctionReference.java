/*
 * Wraps a bound method reference as a Kotlin one-argument function: invoke casts its argument to a
 * Movie, rejects null, and calls onMovieClick on the bound TopicFragment receiver, returning Unit.
 */
package app.reference;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument method reference bound to its receiver; kind says which method: 12 is
 * TopicFragment.onMovieClick(Movie), the only one this build makes.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl; kind is kept only for
     * invoke's switch.
     */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // The switch has only a default branch, so every kind takes this path, and a non-Movie
        // argument fails the cast.
        switch (kind) {
            default:
                Movie movie = (Movie) argument;
                Intrinsics.checkNotNullParameter(movie, "p0");
                ((TopicFragment) getBoundReceiver()).onMovieClick(movie);
                return Unit.INSTANCE;
        }
    }
}
