/*
 * Gives the settings fragment one lazily built wrapped context and one lazily built component
 * manager, and runs a one-time entry-point lookup from whichever attach method, A or B, comes
 * first. The wrapper made in initializeComponentContext is what m returns and what A checks a new
 * activity against, while c hands out the result of the single manager's c.
 */
package com.lanvibex.android.tv.screen.settings;

import settingsinjection.SettingsFragmentEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFragment;

import f6.h_2;

import h6.b_2;

public abstract class Hilt_SettingsFragment<B extends f_2> extends RoFragment<B> implements b_2 {
   public h_2 componentContext;
   public boolean contextFromParent;
   /**
    * Created at most once: c tests it without the lock, then again under componentLock, and
    * volatile makes the finished object visible to other threads.
    */
   public volatile f6.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void A(Activity activity) {
      this.c0 = true;
      h_2 context = this.componentContext;
      android.support.v4.media.session.b_2.m(context == null || f6.f_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Runs before the injected test, so the wrapper is in place before c is called for the
      // lookup.
      this.initializeComponentContext();
      // Injects only once; the cast checks the concrete fragment type.
      if (!this.injected) {
         this.injected = true;
         SettingsFragmentEntryPoint entryPoint = (SettingsFragmentEntryPoint) this.c();
         SettingsFragment fragment = (SettingsFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final void B(Context context) {
      super.B(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SettingsFragmentEntryPoint entryPoint = (SettingsFragmentEntryPoint) this.c();
         SettingsFragment fragment = (SettingsFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater H(Bundle bundle) {
      LayoutInflater inflater = super.H(bundle);
      // cloneInContext binds the copy to a new h_2 built from the original inflater and this
      // fragment, so views inflated through it get that object as their Context.
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   @Override
   public final Object c() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f6.f_2(this);
            }
         }
      }
      return this.componentManager.c();
   }

   @Override
   public final T_2 d() {
      return android.support.v4.media.session.b_2.N(this, super.d());
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // Built only on the first call; contextFromParent is read here once and never refreshed,
         // since later calls find componentContext already set.
         this.componentContext = new h_2(super.m(), this);
         this.contextFromParent = android.support.v4.media.session.b_2.V(super.m());
      }
   }

   @Override
   public final Context m() {
      if (super.m() == null && !this.contextFromParent) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Nothing to set: the field initializers already leave injected false and create componentLock.
    */
   public Hilt_SettingsFragment() {
   }
}
