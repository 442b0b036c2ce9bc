/*
 * Gives the cast detail fragment, generic over its binding, a lazily built component and a context
 * wrapper on top of RoFragment. Either attach overload builds the wrapper once and runs a one-time
 * injection step that requests the component. After that, getContext, the layout inflater and the
 * default view-model factory all hand out wrapped versions.
 */
package com.lanvibex.android.tv.screen.cast_detail;

import bindings.Binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.FragmentHelpers;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvibex.android.tv.base.RoFragment;

import componentmanagers.FragmentComponents;
import componentmanagers.FragmentContext;

import components.ComponentProvider;

import castdetailinject.CastDetailFragment_GeneratedInjector;

public abstract class Hilt_CastDetailFragment<B extends Binding> extends RoFragment<B> implements ComponentProvider {

  /**
   * Read outside the lock in generatedComponent, so it is volatile: a thread that sees it non-null
   * also sees the finished object.
   */
  public volatile FragmentComponents component;

  public FragmentContext componentManager;

  /**
   * Shared by both attach overloads, so the injection block runs at most once per instance even if
   * both are called.
   */
  public boolean injected = false;

  public final Object componentLock = new Object();

  public boolean contextAvailable;

  @Override
  public final void onAttach(Activity activity) {
    // Sets the base Fragment's called flag directly instead of calling super.onAttach(activity).
    mCalled = true;
    // Captured before ensureComponentManager, so on a first attach it is null and the check
    // passes; on a repeat attach the wrapper's activity must match.
    FragmentContext componentManager = this.componentManager;
    FragmentHelpers.checkState(componentManager == null || FragmentComponents.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      CastDetailFragment_GeneratedInjector injector = (CastDetailFragment_GeneratedInjector) generatedComponent();
      CastDetailFragment fragment = (CastDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base attach runs first, before the wrapper is built around super.getContext().
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Only the component and fragment types are checked here.
      CastDetailFragment_GeneratedInjector injector = (CastDetailFragment_GeneratedInjector) generatedComponent();
      CastDetailFragment fragment = (CastDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper holding this fragment as their context, not
    // the bare inflater context.
    return inflater.cloneInContext(new FragmentContext(inflater, this));

  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the unlocked test skips locking once built, and the locked test stops two
    // threads from each creating a component.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponents(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentHelpers.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    // Later calls are no-ops, so whichever context super.getContext() reports on the first call is
    // the one wrapped.
    if (componentManager == null) {
      componentManager = new FragmentContext(super.getContext(), this);
      contextAvailable = FragmentHelpers.isContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before attach super.getContext() is null, so with the flag false this returns null;
    // after attach every call returns the same wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

}
