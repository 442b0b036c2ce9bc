package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import g2.s_2;

import j0.Y_2;

import app.ui.base.BindingFragment;

public abstract class BaseHiltFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentContext;
    public boolean contextReady;
    public volatile L6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the host context once. Later calls keep the first wrapper, which is why onAttach
     * rejects a different activity.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new L6.h_2(super.getContext(), this);
            contextReady = e4.b_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false, so no wrapper
        // is built around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails this check, because the wrapper stays bound to
        // the first host.
        D2.g.f(
                componentContext == null || L6.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // The flag makes this block run once, even if both onAttach overloads are called.
        if (!injected) {
            injected = true;
            DefaultClickHandler defaultClickHandler = (DefaultClickHandler) f();
            EventsFragment event = (EventsFragment) this;
            defaultClickHandler.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            DefaultClickHandler defaultClickHandler = (DefaultClickHandler) f();
            EventsFragment event = (EventsFragment) this;
            defaultClickHandler.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the base inflater.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: componentManager is volatile, so a thread that skips the lock
        // still sees a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new L6.f_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return s_2.m(this, super.getDefaultViewModelProviderFactory());
    }
}
