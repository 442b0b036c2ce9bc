/*
 * Wraps the fragment's base context once in a Hilt FragmentContextWrapper, which both getContext
 * and the cloned layout inflater hand out. Either onAttach overload builds that wrapper and
 * fetches the generated component, and the injected flag makes the fetch happen only once. The
 * component manager is created lazily under componentLock, and the default ViewModel factory is
 * wrapped by Hilt's fragment factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<B extends ViewDataBinding> extends BindingFragment<B>
        implements GeneratedComponentManager {
    /**
     * Set before the component is fetched, so whichever onAttach overload runs second skips that
     * step.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Only assigned in the same block that assigns hiltContext, so when it is true hiltContext is
     * already non-null.
     */
    public boolean usesHiltContext;
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void initComponentContext() {
        // Built at most once; later calls, including after detach, keep the first wrapper.
        if (hiltContext == null) {
            Context superContext = super.getContext();
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context (before attach or after detach), null is returned unless
        // usesHiltContext is set, and in that case the existing wrapper is returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails here instead of keeping a wrapper
        // tied to the old one.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        if (!injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            component.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the wrapper as their context, not the plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
