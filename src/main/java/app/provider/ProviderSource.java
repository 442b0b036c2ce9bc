package app.provider;

import javax.inject.Provider;

/**
 * Adds nothing to Provider; this is the parameter type that ScopedProvider.of accepts.
 */
public interface ProviderSource extends Provider {}
