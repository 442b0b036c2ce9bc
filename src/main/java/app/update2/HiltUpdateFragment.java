package app.update2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.update.UpdateFragment;

import U.ViewBinding;

/**
 * Base for UpdateFragment that builds its component lazily and performs the injection step at most
 * once, across both onAttach overloads.
 */
public abstract class HiltUpdateFragment<B extends ViewBinding> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentContextWrapper;
    public boolean needsContextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile L6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once, from whatever parent context exists at the first call; later
     * calls keep that wrapper.
     */
    public final void ensureComponent() {
        if (this.componentContextWrapper == null) {
            android.content.Context parentContext = super.getContext();
            this.componentContextWrapper = new L6.h_2(parentContext, this);
            this.needsContextWrapper = e4.b_2.y(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no parent context this returns null unless needsContextWrapper was set, in which
        // case the wrapper is returned.
        if (super.getContext() != null) {
        } else if (!this.needsContextWrapper) {
            return null;
        }
        ensureComponent();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.d0 = true;
        L6.h_2 wrapper = this.componentContextWrapper;
        D2.g.f(wrapper == null
                        || L6.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // injected is shared with onAttach(Context), so whichever overload runs first does the
        // injection step and the other skips it.
        if (!(this.injected)) {
            this.injected = true;
            // type and null checks of the injector
            UpdateFragmentInjector injector = (UpdateFragmentInjector) generatedComponent();
            UpdateFragment fragment = (UpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!(this.injected)) {
            this.injected = true;
            // type and null checks of the injector
            UpdateFragmentInjector injector = (UpdateFragmentInjector) generatedComponent();
            UpdateFragment fragment = (UpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated by this fragment get it as
        // their context.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager; later calls take the
        // fast path.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new L6.f_2(this);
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
