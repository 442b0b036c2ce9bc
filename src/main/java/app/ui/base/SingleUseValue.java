package app.ui.base;

import java.util.concurrent.atomic.AtomicBoolean;

import g7.i_2;

public final class SingleUseValue {
    public final Object value;
    public final AtomicBoolean consumed;

    public SingleUseValue(Object obj) {
        i_2.f(obj, "value");
        this.value = obj;
        this.consumed = new AtomicBoolean(false);
    }

    public final Object take() {
        // Across threads, only the first take returns the value; every later call gets null.
        return this.consumed.compareAndSet(false, true) ? this.value : null;
    }
}
