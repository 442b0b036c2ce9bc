/*
 * Gives a data-binding fragment a Hilt component. The fragment's context and layout inflater are
 * wrapped in Hilt context wrappers, view models get Hilt's default factory, and the component is
 * created on first use under a lock. Both onAttach overloads build the wrapper before marking the
 * fragment as injected, and the Activity overload also rejects reattaching to a different
 * activity.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from Hilt's flag when the wrapper is made; when true, getContext keeps returning the
     * wrapper even after the base context has gone null.
     */
    public boolean wrapperAlwaysAvailable;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a holder fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the component lookup happens once per
     * fragment.
     */
    public boolean injectedFlag = false;

    public final void initComponentManager() {
        // Builds the wrapper only once and reuses it on later attaches, which is why
        // onAttach(Activity) checks that it still belongs to the new activity.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperAlwaysAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment counts as detached and null is
        // returned instead of building a wrapper.
        if (super.getContext() == null && !this.wrapperAlwaysAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must resolve to the same activity; a fragment
        // reattached to another activity fails checkState, which throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FavoritesInjector injector = (FavoritesInjector) generatedComponent();
            // Nothing is injected; the casts only check the component and fragment types.
            FavoritesFragment fragment = (FavoritesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FavoritesInjector injector = (FavoritesInjector) generatedComponent();
            FavoritesFragment fragment = (FavoritesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment's component context rather
        // than the plain host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only so the holder is created if needed, so the field returned here is not null.
        generatedComponent();
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no holder exists, and the second
        // check stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}
