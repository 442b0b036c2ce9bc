/*
 * Activity-retained component that hands out builders for activity components and one retained
 * lifecycle object. The lifecycle comes from a DoubleCheck-wrapped provider, so calls on one
 * instance return the same RetainedLifecycleImpl. Each builder call creates a new builder tied to
 * the app component and to this instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceModule implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Refers to this same instance; assigned in the constructor.
     */
    public final ServiceModule self;
    public final AppComponent module;
    public final Provider factory;

    public ServiceModule(AppComponent appComponent) {
        this.self = this;
        this.module = appComponent;
        // ProviderFactory is passed through DoubleCheck once, when this module is constructed.
        this.factory = DoubleCheck.provider(new ProviderFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Creates a new builder on every call, passing the app component and this instance as the
        // parent.
        return new ComponentBuilders.ActivityBuilder(module, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck creates the RetainedLifecycleImpl on the first call and returns that cached
        // object afterwards. The cast holds because ProviderFactory only returns that type.
        return (ActivityRetainedLifecycle) factory.get();
    }
}
