/*
 * Wires Hilt injection into the about fragment. It lazily creates one FragmentComponentManager
 * under a lock and wraps both the fragment's context and its layout inflater with the component's
 * context. On the first attach it looks up the generated component once. getContext and both
 * onAttach overloads go through ensureComponentManager, which reads super.getContext() once and
 * caches the wrapper. The injected flag limits the injector lookup to the first attach, whichever
 * onAttach overload runs.
 */
package app.about;


import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;



public abstract class InjectableFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * When true, getContext keeps returning the cached wrapper even after the host context has
     * become null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    /**
     * Null until ensureComponentManager first runs; onAttach(Activity) compares its activity with
     * the new one.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            // Built from the host context as it is at this moment; later calls reuse it because of
            // the null check above.
            this.componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned instead of a wrapper around a
        // missing parent.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A null wrapper means this is the first attach. Otherwise the cached wrapper must belong
        // to the same activity, because it would still point at the first one.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The first attach, through either overload, sets injected, so the component is
            // requested only once per instance.
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) generatedComponent();
            // the injector has nothing to set on this fragment
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Same guard as the Activity overload, but without the activity check.
        if (!this.injected) {
            this.injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) generatedComponent();
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a context derived from this fragment's component, so views
        // inflated here get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
