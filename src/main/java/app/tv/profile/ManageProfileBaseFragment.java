/*
 * Gives the profile fragment a Hilt component: the base context is wrapped once in a
 * component-aware wrapper, which getContext and the layout inflater then use, and the component is
 * created lazily under a lock. Attaching runs the one-time injection step and checks that the
 * fragment is not attached again to a different activity. View models come from Hilt's default
 * factory wrapped around the base factory.
 */
package app.tv.profile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.BindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvibex.android.tv.screen.manageProfile.ManageProfileFragment;

public abstract class ManageProfileBaseFragment<VB extends ViewDataBinding> extends BindingFragment<VB> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public FragmentContextWrapper hiltContext;
    public boolean injected;

    public ManageProfileBaseFragment() {
    }

    /**
     * Builds the wrapper only once; contextReady, taken from FragmentGetContextFix, decides
     * whether getContext keeps returning the wrapper once the base context is null.
     */
    public final void initComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock together build exactly one
        // FragmentComponentManager, even when several threads ask at once.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // While the fragment is not attached, the base context is null; unless contextReady is
        // set, getContext then returns null instead of the wrapper.
        if (super.getContext() == null && !this.contextReady)
            return null;
        this.initComponentContext();
        return this.hiltContext;
    }

    public boolean contextReady;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.hiltContext;
        // A wrapper made for another activity means this fragment instance was kept across
        // activities, which fails the precondition.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The injected flag limits the component lookup to the first attach; the cast means that
        // only ManageProfileFragment may extend this class.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment.
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            ManageProfileFragment fragment = (ManageProfileFragment) this;
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment.
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            ManageProfileFragment fragment = (ManageProfileFragment) this;
        }

    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so that views inflated by this fragment see
        // the component-aware context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
