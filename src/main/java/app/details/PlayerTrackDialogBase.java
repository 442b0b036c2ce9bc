/*
 * Supplies a dialog fragment base that exposes a ComponentContextWrapper as its context and
 * creates its ComponentManager lazily. On first attach it builds the wrapper, reads
 * injectionDisabled once and resolves the generated component as a PlayerTrackDialogInjector.
 * Context lookups, layout inflation and the default ViewModel factory then go through that wrapper
 * or component.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseBinding;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.di.GeneratedComponentOwner;
import app.lifecycle.ViewModelFactories;
import app.network.BaseUrlProvider;
import app.ui.base.BindingDialogFragment;
import app.util.Checks;

public abstract class PlayerTrackDialogBase<B extends BaseBinding> extends BindingDialogFragment<B> implements GeneratedComponentOwner {
  /**
   * Written once by generatedComponent; volatile so a manager built on another thread is visible
   * to the unlocked check.
   */
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * One flag for both onAttach overloads, so the component is resolved once however attach is
   * entered.
   */
  public boolean injected = false;

  public final void initComponentContext() {
    // No-op after the first call, so componentContext and injectionDisabled keep their first
    // values.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      injectionDisabled = BaseUrlProvider.isInjectionDisabled(super.getContext());
    }
  }


  @Override
  public final Context getContext() {
    // Before attach this returns null, as injectionDisabled is still false; with injection
    // disabled the cached wrapper is returned even without a host context.
    if (super.getContext() == null && !injectionDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper from an earlier attach must wrap this same activity, or checkState fails.
    Checks.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // resolve the component once on first attach
      PlayerTrackDialogInjector injector = (PlayerTrackDialogInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      PlayerTrackDialogInjector injector = (PlayerTrackDialogInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through the clone uses a ComponentContextWrapper over the superclass inflater and
    // this fragment.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking keeps racing threads from creating two managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
  public ComponentContextWrapper componentContext;
  public boolean injectionDisabled;
}
