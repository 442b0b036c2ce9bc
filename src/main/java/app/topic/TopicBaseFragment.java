package app.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BindingFragment;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import j0.Y_2;

public abstract class TopicBaseFragment<B extends U.e_2> extends BindingFragment<B> implements N6.b_2 {
    public L6.h_2 componentManagerContextWrapper;
    public boolean hasDetachedContext;
    public volatile L6.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the host context once; the detached flag is computed at that moment and not
     * recomputed.
     */
    public final void initializeComponentContext() {
        if (componentManagerContextWrapper == null) {
            Context context = super.J();
            componentManagerContextWrapper = new L6.h_2(context, this);
            hasDetachedContext = e4.b_2.y(super.J());
        }
    }

    @Override
    public final Context J() {
        // Gives null only while there is no host context and none was recorded as detached;
        // otherwise always the wrapper.
        if (super.J() == null && !hasDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return componentManagerContextWrapper;
    }

    @Override
    public final void W(Activity activity) {
        d0 = true;
        L6.h_2 componentManagerContextWrapper = this.componentManagerContextWrapper;
        // Attaching again to a different activity fails this check, so an instance must not
        // outlive its activity.
        D2.g.f(componentManagerContextWrapper == null || L6.f_2.b(componentManagerContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes this step run once, whichever attach callback comes first.
        if (!injected) {
            injected = true;
            TopicFragment_GeneratedInjector injector = (TopicFragment_GeneratedInjector) f();
            TopicFragment fragment = (TopicFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void X(Context context) {
        super.X(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TopicFragment_GeneratedInjector injector = (TopicFragment_GeneratedInjector) f();
            TopicFragment fragment = (TopicFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.d0(savedInstanceState);
        // Inflated views get the wrapped context instead of the plain host context.
        return inflater.cloneInContext(new L6.h_2(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked lock: componentManager is volatile, so every thread sees the one instance
        // built inside the lock.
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
    public final Y_2 n() {
        return g2.s_2.m(this, super.n());
    }
}
