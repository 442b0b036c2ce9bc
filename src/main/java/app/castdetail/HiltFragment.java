/*
 * Wires Hilt into a data-binding fragment. It wraps the fragment's context in a Hilt context
 * wrapper, builds the fragment's component lazily, and sends ViewModel creation through Hilt's
 * default factory. On attach, ensureInjected makes the wrapper once, and the injected flag limits
 * the component lookup to one per instance. The Activity overload of onAttach also rejects a
 * second attach to a different activity. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views and lookups made through them reach the component.
 */
package app.castdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be CastDetailFragment, and the generated component must implement
 * MovieFragmentInjector, because onAttach casts to both.
 */
public abstract class HiltFragment<B extends androidx.databinding.ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Null until ensureInjected first runs; after that, the same wrapper is kept for the life of
     * the instance.
     */
    public android.content.ContextWrapper componentManager;
    // When set, getContext() returns the wrapper even while the fragment has no context of its own.
    public boolean hasParentContext;

    /**
     * Built at most once by generatedComponent; it is volatile so that the unlocked null check
     * sees a fully published manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup runs, so a lookup that throws is not retried on a later attach.
     */
    public boolean injected = false;

    public final void ensureInjected() {
        // Runs once: later calls find a non-null wrapper and return at once.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the context present at that moment.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach runs first so that super.getContext() is already set when ensureInjected
        // builds the wrapper from it.
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // The check passes on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the one attaching now. An instance kept and attached to another
        // activity fails here.
        boolean equal = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(equal,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureInjected();
        // AndroidX Fragment's onAttach(Context) also calls onAttach(Activity), so both overloads
        // run during one attach; the flag keeps this block to a single run.
        if (!injected) {
            injected = true;
            // Nothing is injected into the fragment itself; only the component and fragment types are checked.
            MovieFragmentInjector injector = (MovieFragmentInjector) generatedComponent();
            // Throws ClassCastException for any subclass other than CastDetailFragment.
            CastDetailFragment fragment = (CastDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the different-activity check that the Activity overload makes.
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            // Nothing is injected into the fragment itself; only the component and fragment types are checked.
            MovieFragmentInjector injector = (MovieFragmentInjector) generatedComponent();
            CastDetailFragment fragment = (CastDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless hasParentContext is set. Otherwise it returns
        // the wrapper, which is created here if it does not exist yet.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureInjected();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a new wrapper, so views inflated by this fragment get a
        // context that can reach the component.
        return defaultInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each building a manager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
