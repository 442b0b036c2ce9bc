/*
 * Lazily caches a delegate's first successful result behind double-checked locking.
 */
package app.functional;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
  public final transient Object lock = new Object();

  public final Supplier delegate;

  public transient volatile boolean initialized;

  public transient Object value;

  public MemoizingSupplier(Supplier delegate) { this.delegate = delegate; }

  /**
   * Deserialization skips field initializers, so the transient lock would be null; a fresh
   * instance restores it and recomputes the value.
   */
  private Object readResolve() {
    return new MemoizingSupplier(delegate);
  }

  public final Object get() {
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          // The value is written before the volatile flag, so a reader that sees the flag also
          // sees the value; a throwing delegate leaves the flag false, and the next call retries.
          Object result = value = delegate.get();
          initialized = true;
          return result;
        }
      }
    }
    return value;
  }

  public final String toString() {
    Object object;
    StringBuilder stringBuilder = new StringBuilder("Suppliers.memoize(");
    if (initialized) {
      object = "<supplier that returned " + value + ">";
    } else {
      object = delegate;
    } 
    return stringBuilder.append(object).append(")").toString();
  }
}
