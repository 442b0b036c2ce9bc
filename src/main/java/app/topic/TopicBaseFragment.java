/*
 * Supplies the dependency injection plumbing for the topic fragment. The fragment's context and
 * layout inflater are wrapped so that lookups go through a per-fragment component. That component
 * is created lazily and only once. The view model factory is routed through the injection
 * defaults. Attaching sets up the wrapper and marks injection as done once, and from then on
 * getContext hands out the wrapper rather than the host context.
 */
package app.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TopicBaseFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentManagerContextWrapper;
    /**
     * Set from the library flag. When true, getContext keeps returning the wrapper even after the
     * host context has gone.
     */
    public boolean hasDetachedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentManagerContextWrapper == null) {
            Context context = super.getContext();
            componentManagerContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no host context and the flag is off, the fragment behaves as detached and
        // returns null instead of a stale wrapper.
        if (super.getContext() == null && !hasDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return componentManagerContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManagerContextWrapper = this.componentManagerContextWrapper;
        // Re-attaching to a different activity would leave the wrapper pointing at the old
        // activity, so it is rejected. The first attach always passes, because no wrapper exists
        // yet.
        Preconditions.checkState(componentManagerContextWrapper == null || FragmentComponentManager.findActivity(componentManagerContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach overloads share this flag, so the injection step runs once even when the
        // platform calls both of them.
        if (!injected) {
            injected = true;
            TopicFragment_GeneratedInjector injector = (TopicFragment_GeneratedInjector) generatedComponent();
            TopicFragment fragment = (TopicFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TopicFragment_GeneratedInjector injector = (TopicFragment_GeneratedInjector) generatedComponent();
            TopicFragment fragment = (TopicFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment also get the component-aware context, not the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the fast path skip the lock once the
        // manager exists, and the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
