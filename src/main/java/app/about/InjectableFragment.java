package app.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import g2.s_2;

import j0.Y_2;

public abstract class InjectableFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public boolean contextFixNeeded;
    public volatile L6.f_2 generatedComponentManager;
    public boolean injected = false;
    public L6.h_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking; volatile makes other threads see the manager only once it is
        // fully built.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new L6.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.f();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context parentContext = super.J();
            this.componentManager = new L6.h_2(parentContext, this);
            this.contextFixNeeded = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Context J() {
        // With no host context and no fix pending, it reports none. Otherwise it always returns
        // the wrapper, built on first use.
        if (super.J() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Y_2 n() {
        return s_2.m(this, super.n());
    }

    @Override
    public final void W(Activity activity) {
        this.d0 = true;
        L6.h_2 componentContextWrapper = this.componentManager;
        // A repeat attach must be to the same activity the wrapper was built on, or it fails with
        // this message.
        D2.g.f(componentContextWrapper == null || L6.f_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes injection run once, even when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) f();
            // the injector has nothing to set on this fragment
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AboutFragment_GeneratedInjector injector = (AboutFragment_GeneratedInjector) f();
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned onto the wrapper context, so inflated views see it too.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }
}
