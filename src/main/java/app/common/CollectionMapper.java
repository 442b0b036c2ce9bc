package app.common;

import app.di.AppComponent;
import app.di.ProviderSwitch;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton component's scoping: each providerN is the ProviderSwitch for id N behind a
 * double-checked cache, so every dependency slot builds its object once per component.
 */
public final class CollectionMapper {
    private CollectionMapper() {
    }

    public static Provider createProvider(AppComponent component, int id) {
        return DoubleCheck.provider(new ProviderSwitch(component, id));
    }
}
