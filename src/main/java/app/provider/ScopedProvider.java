package app.provider;

import javax.inject.Provider;

/**
 * Calls the delegate once and caches its result. UNSET is the sentinel rather than null, so a null
 * result is also cached.
 */
public final class ScopedProvider implements Provider {
  public static final Object UNSET = new Object();

  public volatile ProviderSource delegate;
  public volatile Object instance;

  public static Provider of(ProviderSource delegate) {
    // A provider that is already scoped is returned unchanged instead of being wrapped a second
    // time.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.instance = UNSET;
    provider.delegate = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    Object result = instance;
    // This is double-checked locking. Both fields are volatile, so a value written under the lock
    // is seen without taking it.
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          result = delegate.get();
          // A recursive call may already have stored a different value.
          Object current = instance;
          if (current != UNSET && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we can
          // make it
          // eligible for GC.
          delegate = null;
        }
      }
    }
    return result;
  }
}
