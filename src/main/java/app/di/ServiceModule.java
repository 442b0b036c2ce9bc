package app.di;

import O6.c_2;

public final class ServiceModule implements L6.a_2, L6.e_2, N6.a_2 {
    public final ServiceModule self;
    public final AppComponent module;
    public final c_2 factory;

    public ServiceModule(AppComponent appComponent) {
        this.self = this;
        this.module = appComponent;
        // ProviderFactory is passed through O6.a_2.a once, when this module is constructed.
        this.factory = O6.a_2.a(new ProviderFactory());
    }
}
