/*
 * Wires a data-binding fragment into Hilt. Its context and layout inflater are wrapped by
 * FragmentComponentManager, the component is built lazily on first use, and attach marks the
 * fragment as injected only once. initComponentManager must run before componentManager is read,
 * so getContext and both onAttach overloads call it first. The default ViewModel factory is Hilt's
 * fragment factory wrapped around the base factory.
 */
package app.movie.detail;


import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/** Hilt base of MovieDetailFragment: provides the component context and injects once on attach. */
public abstract class InjectedFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Created by the first initComponentManager call and then kept; it wraps whatever base context
     * existed at that moment.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set once with componentManager; when false, getContext() can return null before attach.
     */
    public boolean isHiltParent;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards the lazy creation in generatedComponent, and the volatile field lets readers outside
     * the lock see a fully built manager.
     */
    public final Object componentLock = new Object();
    /**
     * Stops the injection block from running again when the fragment is attached a second time.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        // The body runs at most once per fragment, and later calls keep the first wrapper.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and unless the flag is set, null is returned
        // instead of a wrapper around null.
        if (super.getContext() == null && !this.isHiltParent) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // A fragment attached again to a different activity fails this check, because the stored
        // wrapper still resolves to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads share this flag, so whichever runs first does the work.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MovieDetailFragmentInjector injector = (MovieDetailFragmentInjector) generatedComponent();
        MovieDetailFragment fragment = (MovieDetailFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MovieDetailFragmentInjector injector = (MovieDetailFragmentInjector) generatedComponent();
        MovieDetailFragment fragment = (MovieDetailFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that resolves the fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the check outside the lock skips locking once the
        // manager exists, and the check inside stops a second manager from being built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base factory, which remains the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
