/*
 * Hilt base for UpdateFragment. It lazily builds a FragmentComponentManager, wraps the host
 * context so lookups see the fragment component, and routes layout inflation and the default
 * ViewModel factory through Hilt. Both onAttach overloads create the wrapper and fetch an
 * UpdateFragmentInjector once, guarded by the injected flag.
 */
package app.update2;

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
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.update.UpdateFragment;


public abstract class HiltUpdateFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Built by ensureComponent, whose null check keeps a later attach from replacing it.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * When true, getContext still returns the wrapper after the fragment has lost its host
     * context.
     */
    public boolean needsContextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets the injector lookup run only once, although both onAttach overloads contain it.
     */
    public boolean injected = false;

    public final void ensureComponent() {
        if (this.componentContextWrapper == null) {
            android.content.Context parentContext = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A present host context falls through to return the wrapper; null comes back only with no
        // host and needsContextWrapper false.
        if (super.getContext() != null) {
        } else if (!this.needsContextWrapper) {
            return null;
        }
        ensureComponent();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, otherwise the
        // check throws.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!(this.injected)) {
            this.injected = true;
            // type and null checks of the injector
            UpdateFragmentInjector injector = (UpdateFragmentInjector) generatedComponent();
            UpdateFragment fragment = (UpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!(this.injected)) {
            this.injected = true;
            // type and null checks of the injector
            UpdateFragmentInjector injector = (UpdateFragmentInjector) generatedComponent();
            UpdateFragment fragment = (UpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Called only so that componentManager exists, so the returned field is never null.
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
