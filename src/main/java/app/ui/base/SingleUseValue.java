package app.ui.base;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleUseValue {
    public final Object value;
    public final AtomicBoolean consumed;

    public SingleUseValue(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.consumed = new AtomicBoolean(false);
    }

    public final Object take() {
        // Across threads, only the first take returns the value; every later call gets null.
        return this.consumed.compareAndSet(false, true) ? this.value : null;
    }
}
