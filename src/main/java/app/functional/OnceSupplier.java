/*
 * Computes a delegate's value once, then swaps the delegate for a sentinel so later calls return
 * the cached value without locking.
 */
package app.functional;

import com.google.common.base.Supplier;

public final class OnceSupplier implements Supplier {
  // Takes the delegate's place once its value has been computed.
  public static final Supplier UNSET = () -> {
    throw new IllegalStateException();
  };

  public final Object lock = new Object();

  public volatile Supplier delegate;

  public Object value;

  public OnceSupplier(Supplier delegate) { this.delegate = delegate; }

  public final Object get() {
    if (delegate != UNSET)
      synchronized (lock) {
        if (delegate != UNSET) {
          Object object = delegate.get();
          value = object;
          // Writing the sentinel last, through the volatile field, publishes the value to readers
          // and drops the delegate; if the delegate throws, it stays in place and the next call
          // retries.
          delegate = UNSET;
          return object;
        } 
      }  
    return value;
  }

  public final String toString() {
    Object object;
    Supplier current = delegate;
    StringBuilder stringBuilder = new StringBuilder("Suppliers.memoize(");
    if (current == UNSET) {
      object = "<supplier that returned " + value + ">";
    } else {
      object = current;
    } 
    return stringBuilder.append(object).append(")").toString();
  }
}
