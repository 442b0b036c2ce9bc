/*
 * Same Hilt setup as the other base classes, typed for MovieHolder. It lazily builds an L6.h_2
 * context and a lock-guarded component manager, and routes getContext, inflation and the
 * view-model factory through them. Whichever attach overload runs first sets injected, so the
 * casts to MovieHolderInjector and MovieHolder are done only once per instance.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingDialogFragment;

public abstract class HiltFragmentBase<B extends U.e_2> extends BindingDialogFragment<B> implements N6.b_2 {
    public L6.h_2 hiltContext;
    public boolean hiltContextReady;
    /**
     * Volatile together with componentLock, so a manager created in f() on one thread is seen
     * whole by the others.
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
        // Returns null only when there is no base context and the ready flag was never set;
        // otherwise the context built earlier is reused.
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
        // The check passes on a first attach, when no context exists yet, or when the context
        // built earlier belongs to this same activity.
        D2.g.f(context == null || L6.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            MovieHolderInjector injector = (MovieHolderInjector) f();
            MovieHolder fragment = (MovieHolder) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            MovieHolderInjector injector = (MovieHolderInjector) f();
            MovieHolder fragment = (MovieHolder) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a fresh L6.h_2 around it on every call, so views inflated
        // here see that context.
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
