package app.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import j0.Y_2;

public abstract class InjectedFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentManager;
    public boolean contextReady;
    public volatile L6.f_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates componentManager at most once, wrapping super.J(); contextReady is computed at the
     * same time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.J();
            this.componentManager = new L6.h_2(context, this);
            this.contextReady = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Context J() {
        // Gives null only while super.J() is null and contextReady is false; otherwise callers get
        // the wrapper, never the raw context.
        if (super.J() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.d0 = true;
        L6.h_2 contextWrapper = this.componentManager;
        // Accepts only a first attach or a re-attach to the same activity.
        D2.g.f(contextWrapper == null || L6.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag keeps this block to one run even though both W and X reach it.
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) f();
            PlaylistFragment fragment = (PlaylistFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) this.f();
            PlaylistFragment fragment = (PlaylistFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater layoutInflater = super.d0(bundle);
        // The inflater is cloned around a L6.h_2 wrapper so views inflated through it get that
        // context.
        return layoutInflater.cloneInContext(new L6.h_2(layoutInflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking; the volatile field makes the L6.f_2 created under componentLock
        // visible to other threads, and only one is ever created.
        if (this.cachedComponentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new L6.f_2(this);
                }
            }
        }
        return this.cachedComponentManager.f();
    }

    @Override
    public final Y_2 n() {
        return g2.s_2.m(this, super.n());
    }
}
