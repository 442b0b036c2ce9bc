package app.provider;

import P6.a_2;

/**
 * Adds nothing to a_2; this is the parameter type that ScopedProvider.of accepts.
 */
public interface ProviderSource extends a_2 {}
