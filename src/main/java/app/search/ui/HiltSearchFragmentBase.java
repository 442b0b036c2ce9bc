package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.search.SearchFragment;

import g2.s_2;

import j0.Y_2;

import L6.f_2;
import L6.h_2;

import N6.b_2;

import U.e_2;

/**
 * Builds the context wrapper and component lazily and runs injection at most once, whichever
 * attach callback comes first.
 */
public abstract class HiltSearchFragmentBase<B extends e_2> extends BindingFragment<B> implements b_2 {
    public h_2 componentManager;
    public volatile f_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean hasValidContext;
    public boolean injectionDone = false;

    @Override
    public final Context J() {
        // Null only when there is no base context and none was seen valid when the wrapper was
        // made.
        if (super.J() == null && !this.hasValidContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.d0 = true;
        h_2 contextWrapper = this.componentManager;
        // The wrapper from the first attach is reused, so a second attach to a different Activity
        // fails this check.
        D2.g.f(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // W and X can both run; the flag keeps injection to a single pass.
        if (!this.injectionDone) {
            this.injectionDone = true;
            PlayerActionType injector = (PlayerActionType) f();
            SearchFragment fragment = (SearchFragment) this;
            // getClass() throws NullPointerException if f() returned null.
            injector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            PlayerActionType injector = (PlayerActionType) f();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Lazily created with double-checked locking.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                // This second check inside the lock stops two threads each creating one; the
                // volatile field makes the published instance visible.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.f();
    }

    public final void ensureComponentManager() {
        // Created once; hasValidContext is computed only here, from the context present at that
        // moment.
        if (this.componentManager == null) {
            this.componentManager = new h_2(super.J(), this);
            this.hasValidContext = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Y_2 n() {
        return s_2.m(this, super.n());
    }
}
