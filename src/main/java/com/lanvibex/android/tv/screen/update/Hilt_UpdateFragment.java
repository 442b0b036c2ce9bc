/*
 * Supplies the Hilt plumbing for an update fragment. On attach a FragmentContextWrapper is placed
 * around the base context, and the UpdateFragmentEntryPoint is fetched a single time from a lazily
 * made FragmentComponentManager. The wrapped context is what getContext returns, and
 * onGetLayoutInflater gives inflated views a wrapped context as well.
 */
package com.lanvibex.android.tv.screen.update;

import updateinjection.UpdateFragmentEntryPoint;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.FragmentHelpers;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvibex.android.tv.base.RoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UpdateFragment<B extends ViewBinding> extends RoFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Created on the first initComponentManager call and never replaced afterwards; the activity
   * check in onAttach depends on it.
   */
  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures only the first of the two onAttach overloads performs the entry-point lookup.
   */
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      contextIsWrapped = FragmentHelpers.isGetContextFixDisabled(super.getContext());
    }
  }

  // Read from the base context when the wrapper is first created.
  public boolean contextIsWrapped;

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    // Rejects an attach to an activity other than the one the existing wrapper was built for; on a
    // first attach the wrapper is null, so the check passes.
    FragmentHelpers.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
    		"onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check are left.
      UpdateFragmentEntryPoint entryPoint = (UpdateFragmentEntryPoint) generatedComponent();
      // Throws ClassCastException when this object is not an UpdateFragment.
      UpdateFragment fragment = (UpdateFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      UpdateFragmentEntryPoint entryPoint = (UpdateFragmentEntryPoint) generatedComponent();
      UpdateFragment fragment = (UpdateFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater request wraps the inflater in a new FragmentContextWrapper instead of reusing
    // componentContext.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while the volatile field is still null, and re-checking inside it
    // means at most one manager is ever assigned.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return FragmentHelpers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Yields null only when there is no base context and the flag is false, as before attach;
    // otherwise the wrapper is initialised if needed and returned.
    if (super.getContext() == null && !contextIsWrapped) {
      return null;
    } else {
      initComponentManager();
      return componentContext;
    }
  }
}
