/*
 * Hilt base for a data-binding fragment. It wraps the fragment's context in a component-scoped
 * context wrapper, lazily builds one FragmentComponentManager, and fetches the generated component
 * once on attach. That step casts the component to FragmentComponentImpl and the fragment to
 * PlaylistFragment. Both onAttach overloads call ensureComponentManager first, so getContext
 * returns the wrapper from then on. The injected flag keeps the component step from repeating if
 * both overloads run. The Activity overload also checks that a wrapper kept from an earlier attach
 * belongs to the same activity.
 */
package app.playlist;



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
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;


public abstract class InjectedFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureComponentManager first runs; from then on getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set together with componentManager. When true, getContext keeps returning the existing
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    /**
     * Written only inside generatedComponent; componentManager() reads it after forcing its
     * creation.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Monitor that guards the creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach so the component step runs once per instance.
     */
    public boolean injected = false;

    /**
     * Creates componentManager at most once, wrapping super.getContext(); contextReady is computed at the
     * same time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only while super.getContext() is null and contextReady is false; otherwise callers get
        // the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper created on an earlier attach must resolve to the same activity; attaching to a
        // different one fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            PlaylistFragment fragment = (PlaylistFragment) this;
            // getClass serves only as a null check on the component; nothing else is called on it.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) this.generatedComponent();
            PlaylistFragment fragment = (PlaylistFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a ViewComponentManager.FragmentContextWrapper wrapper so views inflated through it get that
        // context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating cachedComponentManager, so the value returned
        // below is not null.
        generatedComponent();
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the FragmentComponentManager created under componentLock
        // visible to other threads, and only one is ever created.
        if (this.cachedComponentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
