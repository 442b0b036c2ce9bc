/*
 * Hilt setup for CastSheetFragment, shared in form with the dialog and fragment bases. An L6.h_2
 * context is built lazily from the base context and a component manager once under a lock.
 * getContext, the inflater and the view-model factory go through these. The first attach by either
 * overload sets injected and casts f()'s component to CastClickFunction and this to
 * CastSheetFragment; later attaches skip that step.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingDialogFragment;

public abstract class HiltSheetBase<B extends U.e_2> extends BindingDialogFragment<B> implements N6.b_2 {
    public L6.h_2 hiltContext;
    public boolean hiltContextReady;
    /**
     * Volatile so that readers outside the lock in f() see the manager only after it is fully
     * constructed.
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
        // A null result is possible only before attach, while no base context exists and
        // hiltContextReady is still false.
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
        // A retained sheet reattached to another activity fails here, because the stored context
        // must belong to the activity passed in.
        D2.g.f(context == null || L6.f_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            CastClickFunction injector = (CastClickFunction) f();
            CastSheetFragment fragment = (CastSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (!this.injected) {
            this.injected = true;
            // Resolve the generated component for this fragment
            CastClickFunction injector = (CastClickFunction) f();
            CastSheetFragment fragment = (CastSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    // The second null test inside the lock stops two threads from each creating a
                    // manager.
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
