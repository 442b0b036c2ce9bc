/*
 * Wraps a non-null value that take() hands out exactly once: compareAndSet lets only the first
 * caller, on any thread, get it, and every later call returns null.
 */
package app.ui.base;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleUseValue<T> {
    public final T value;
    public final AtomicBoolean consumed;

    public SingleUseValue(T obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.consumed = new AtomicBoolean(false);
    }

    public final T take() {
        return this.consumed.compareAndSet(false, true) ? this.value : null;
    }
}
