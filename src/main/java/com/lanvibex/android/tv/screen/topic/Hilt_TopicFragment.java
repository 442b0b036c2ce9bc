/*
 * Gives a fragment Hilt's fragment-scoped context and component. Attaching builds a
 * FragmentContextWrapper over the base context and looks up the TopicFragmentEntryPoint once, from
 * a FragmentComponentManager that is created on first use. Later calls to getContext, and any
 * views inflated through onGetLayoutInflater, receive wrapped contexts.
 */
package com.lanvibex.android.tv.screen.topic;

import topicinjection.TopicFragmentEntryPoint;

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

public abstract class Hilt_TopicFragment<B extends ViewBinding> extends RoFragment<B> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until initComponentManager first runs, and is then reused by getContext for the
   * rest of the fragment's life.
   */
  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the lookup so that the second onAttach overload skips it.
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
    // Passes when no wrapper exists yet or when the wrapper belongs to this same activity;
    // reattaching to another activity throws with the given message.
    FragmentHelpers.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
    		"onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the casts and the null check are left.
      TopicFragmentEntryPoint entryPoint = (TopicFragmentEntryPoint) generatedComponent();
      // The cast fails at run time if the concrete class is not TopicFragment.
      TopicFragment fragment = (TopicFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    if (!injected) {
      injected = true;
      TopicFragmentEntryPoint entryPoint = (TopicFragmentEntryPoint) generatedComponent();
      TopicFragment fragment = (TopicFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater for every call; componentContext is not shared
    // here.
    return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first null check avoids locking on later calls; the check inside the lock keeps the
    // manager single when threads race.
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
    // The null case covers a fragment that is not yet attached while the flag is still false; any
    // other case builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextIsWrapped) {
      return null;
    } else {
      initComponentManager();
      return componentContext;
    }
  }
}
