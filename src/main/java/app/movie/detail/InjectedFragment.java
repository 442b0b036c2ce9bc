package app.movie.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/** Hilt base of MovieDetailFragment: provides the component context and injects once on attach. */
public abstract class InjectedFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentManager;
    /**
     * Set once with componentManager; when false, J() can return null before attach.
     */
    public boolean isHiltParent;
    public volatile L6.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Both attach callbacks check this, so injection runs once even if both fire.
     */
    public boolean injected = false;

    /**
     * Created once; later calls keep the first wrapper even if the base context changes.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.J();
            this.componentManager = new L6.h_2(context, this);
            this.isHiltParent = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Context J() {
        // With no base context and isHiltParent false this returns null; otherwise the component
        // context wrapper.
        if (super.J() == null && !this.isHiltParent) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void W(Activity activity) {
        this.d0 = true;
        L6.h_2 contextWrapper = this.componentManager;
        // Attaching again to a different activity fails, since componentManager still wraps the
        // first context.
        D2.g.f(contextWrapper == null || L6.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MovieDetailFragmentInjector injector = (MovieDetailFragmentInjector) f();
        MovieDetailFragment fragment = (MovieDetailFragment) this;
        injector.getClass();
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MovieDetailFragmentInjector injector = (MovieDetailFragmentInjector) f();
        MovieDetailFragment fragment = (MovieDetailFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = super.d0(bundle);
        // The inflater is cloned with the component context so views inflated from it see that
        // context.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field: concurrent first callers create the manager
        // only once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new L6.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.f();
    }

    @Override
    public final j0.Y_2 n() {
        return g2.s_2.m(this, super.n());
    }
}
