/*
 * Assembles the Hilt component chain by hand: AppSupplier creates the root AppComponent from the
 * application, and each nested builder stores the parent components it was given and hands them to
 * the child it constructs in build(). The retained ServiceModule has to exist first, because the
 * activity and view-model builders take it, while the fragment builder needs only an activity
 * component.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The builders of the hand-built component tree: the application's supplier of the singleton
 * AppComponent, then one builder per child component (activity-retained ServiceModule, activity
 * ServiceRegistry, fragment ComponentFacade, view-model ProviderSet). The bound instances (holder,
 * activity, fragment, handle, lifecycle) are not used by any binding, so the builders keep none.
 */
public final class ComponentBuilders {
    private ComponentBuilders() {
    }

    /** What the application passes to ApplicationComponentManager. */
    public static final class AppSupplier implements ComponentSupplier {
        private final Application application;

        public AppSupplier(Application application) {
            this.application = application;
        }

        @Override
        public Object get() {
            // Each call constructs a separate AppComponent, so singleton scope holds only while
            // the first instance is kept and reused by the caller.
            return new AppComponent(new ApplicationContextModule(application));
        }
    }

    public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponent component;

        public RetainedBuilder(AppComponent component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // ActivityBuilder and ViewModelBuilder each take the ServiceModule returned here, so
            // this component must be built before either of them.
            return new ServiceModule(component);
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        private final AppComponent component;
        /**
         * Passed through unchanged, so every activity component built by this builder shares one
         * retained component.
         */
        private final ServiceModule retained;

        public ActivityBuilder(AppComponent component, ServiceModule retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ServiceRegistry(component, retained);
        }
    }

    public static final class FragmentBuilder implements FragmentComponentBuilder {
        /**
         * The fragment component is built from the activity component alone; no AppComponent or
         * ServiceModule is handed to it here.
         */
        private final ServiceRegistry activityComponent;

        public FragmentBuilder(ServiceRegistry activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new ComponentFacade(activityComponent);
        }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final AppComponent component;
        private final ServiceModule retained;

        public ViewModelBuilder(AppComponent component, ServiceModule retained) {
            this.component = component;
            this.retained = retained;
        }

        /**
         * Neither the handle nor the lifecycle reaches ProviderSet, which receives only the
         * AppComponent and the retained component.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build call yields a new ProviderSet, while the two stored parent references are
            // shared by all of them.
            return new ProviderSet(component, retained);
        }
    }
}
