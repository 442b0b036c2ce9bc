package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;
import j0.Y_2;

public abstract class BaseHiltFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentManager;
    public boolean wrapperAlwaysAvailable;
    public volatile L6.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    /**
     * The wrapper is created only once. Later calls keep the first wrapper even if the host
     * context has changed.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new L6.h_2(super.J(), this);
            this.wrapperAlwaysAvailable = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Y_2 n() {
        return g2.s_2.m(this, super.n());
    }

    @Override
    public final Context J() {
        // With no host context, this returns null unless the wrapper was marked always available
        // when it was created.
        if (super.J() == null && !this.wrapperAlwaysAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.d0 = true;
        boolean sameActivity = true;
        L6.h_2 contextWrapper = this.componentManager;
        if (contextWrapper != null && L6.f_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Attaching again to a different activity fails this check, so this fragment must not be
        // retained across activities.
        D2.g.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag makes injection run once, whichever attach callback arrives first.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FavoritesInjector injector = (FavoritesInjector) f();
            // Nothing is injected; the casts only check the component and fragment types.
            FavoritesFragment fragment = (FavoritesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            FavoritesInjector injector = (FavoritesInjector) f();
            FavoritesFragment fragment = (FavoritesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned around the wrapper, so inflated views see the wrapped context.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field: the holder is created only once, even when
        // threads race here.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new L6.f_2(this);
                }
            }
        }
        return this.componentHolder.f();
    }
}
