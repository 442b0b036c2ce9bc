/*
 * Gives a binding dialog fragment its Hilt context and component. On first use it builds an L6.h_2
 * from the base context and records whether e4.b_2.y accepts that context; getContext, the layout
 * inflater and the view-model factory then go through that object and the component manager. The
 * manager is created once under a lock. The first attach, through either overload, sets injected,
 * so the casts to SettingsDialogFragmentInjector and SettingsDialogFragment run once.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingDialogFragment;

public abstract class HiltDialogBase<B extends U.e_2> extends BindingDialogFragment<B> implements N6.b_2 {
    public L6.h_2 hiltContext;
    public boolean hiltContextReady;
    /**
     * Volatile so that the double-checked creation in f() hands other threads a fully built
     * manager.
     */
    public volatile L6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new L6.h_2(context, this);
            hiltContextReady = e4.b_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // building from a null context. After detach, if the flag was set, it keeps returning the
        // context built earlier.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        L6.h_2 context = hiltContext;
        // A repeat attach must come from the same activity that the existing context was built
        // for; a different activity fails this check with the message shown.
        D2.g.f(context == null || L6.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            SettingsDialogFragmentInjector injector = (SettingsDialogFragmentInjector) f();
            SettingsDialogFragment fragment = (SettingsDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            SettingsDialogFragmentInjector injector = (SettingsDialogFragmentInjector) f();
            SettingsDialogFragment fragment = (SettingsDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each request clones the base inflater into a new L6.h_2 built around it, so inflated
        // views get that context instead of the plain one.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new L6.f_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final j0.Y_2 getDefaultViewModelProviderFactory() {
        return g2.s_2.m(this, super.getDefaultViewModelProviderFactory());
    }
}
