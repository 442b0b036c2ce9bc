/*
 * Ties a dialog to Hilt's fragment component. On attach it wraps the base context in a
 * FragmentContextWrapper and, once only, fetches the LoginSuccessfulDialogEntryPoint from a
 * FragmentComponentManager that is built lazily. After that, getContext and the layout inflater
 * hand out wrapped contexts instead of the raw base context.
 */
package com.lanvibex.android.tv.screen.successful_login;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.FragmentHelpers;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvibex.android.tv.base.RoFullScreenDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import loginsuccessinjection.LoginSuccessfulDialogEntryPoint;

public abstract class Hilt_LoginSuccessfulDialog<B extends ViewBinding> extends RoFullScreenDialog<B> implements GeneratedComponentManager<Object> {
  /**
   * Built once by initComponentManager; getContext returns it, and onAttach compares its activity
   * with the new one.
   */
  public FragmentContextWrapper componentContext;

  // Read from the base context when the wrapper is first created.
  public boolean contextIsWrapped;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps the entry-point lookup to a single run, even when both onAttach overloads are called.
   */
  public boolean injected = false;

  public final void initComponentManager() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      contextIsWrapped = FragmentHelpers.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    // Fails when the wrapper already exists for a different activity, so a retained dialog is not
    // quietly left bound to the old one.
    FragmentHelpers.checkState(
      componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check are left.
      LoginSuccessfulDialogEntryPoint entryPoint = (LoginSuccessfulDialogEntryPoint) generatedComponent();
      // Throws ClassCastException unless this object really is a LoginSuccessfulDialog.
      LoginSuccessfulDialog dialog = (LoginSuccessfulDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      LoginSuccessfulDialogEntryPoint entryPoint = (LoginSuccessfulDialogEntryPoint) generatedComponent();
      LoginSuccessfulDialog dialog = (LoginSuccessfulDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own new wrapper, so inflated views see a Hilt-wrapped context rather
    // than the plain one.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: once the manager is set, the volatile read skips the lock, and the
    // second check stops two threads from each building a manager.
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
    // Before attach, with no base context and contextIsWrapped false, this returns null; otherwise
    // the wrapper is created on demand and returned.
    if (super.getContext() == null && !contextIsWrapped) {
      return null;
    }
    initComponentManager();
    return componentContext;
  }
}
