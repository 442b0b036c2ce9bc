/*
 * Hooks the search fragment into Hilt by wrapping its context in a FragmentComponentManager
 * wrapper and building the component manager lazily. It runs a one-time injector step on attach,
 * guarded by injectionDone. It also supplies Hilt's view-model factory and a layout inflater
 * cloned onto the wrapped context. ensureComponentManager must run before getContext can return
 * the wrapper, and both onAttach overloads call it first.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSearchFragmentBase<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasValidContext;
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and hasValidContext was never set;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.hasValidContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Fragment.onAttach(Context) calls onAttach(Activity) through super, so both overloads can
        // run on one attach; setting the flag first keeps this block to a single run.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The casts throw if the component is not a PlayerActionType or this is not a
            // SearchFragment; getClass() only forces a null check.
            PlayerActionType injector = (PlayerActionType) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            PlayerActionType injector = (PlayerActionType) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the Hilt context wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Runs only while the wrapper is null, so hasValidContext keeps the value read at
            // first creation.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // With the fix flag disabled this is true, and getContext keeps returning the wrapper
            // even after super.getContext() becomes null.
            this.hasValidContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
