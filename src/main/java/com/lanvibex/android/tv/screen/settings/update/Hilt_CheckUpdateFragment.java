/*
 * Gives the check update fragment one lazily built wrapped context and one lazily built component
 * manager, and runs a one-time entry-point lookup from whichever attach method, A or B, runs
 * first. initializeComponentContext makes the shared wrapper that m returns and A checks against,
 * c caches the manager behind componentLock, and d passes this fragment with super.d() to b_2.N.
 */
package com.lanvibex.android.tv.screen.settings.update;

import checkupdateinjection.CheckUpdateFragmentEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFragment;

import f6.h_2;

import h6.b_2;

public abstract class Hilt_CheckUpdateFragment<B extends f_2> extends RoFragment<B> implements b_2 {
   public h_2 componentContext;
   public boolean contextFromParent;
   public volatile f6.f_2 componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards the lookup so only the first of A and B does it; later attach calls see true and skip.
    */
   public boolean injected = false;

   @Override
   public final void A(Activity activity) {
      // c0 is set before the check, so it is already true even when the check below does not hold.
      this.c0 = true;
      h_2 context = this.componentContext;
      android.support.v4.media.session.b_2.m(context == null || f6.f_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Injects only once; the cast checks the concrete fragment type.
      if (!this.injected) {
         this.injected = true;
         CheckUpdateFragmentEntryPoint entryPoint = (CheckUpdateFragmentEntryPoint) this.c();
         CheckUpdateFragment fragment = (CheckUpdateFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final void B(Context context) {
      super.B(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         CheckUpdateFragmentEntryPoint entryPoint = (CheckUpdateFragmentEntryPoint) this.c();
         CheckUpdateFragment fragment = (CheckUpdateFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater H(Bundle bundle) {
      LayoutInflater inflater = super.H(bundle);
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
      // The manager object is cached, but its c is called again on each use, so repeated calls
      // depend on what that method returns.
      return this.componentManager.c();
   }

   @Override
   public final T_2 d() {
      // The parent result is passed to b_2.N along with this fragment, and that result is what
      // callers get.
      return android.support.v4.media.session.b_2.N(this, super.d());
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new h_2(super.m(), this);
         this.contextFromParent = android.support.v4.media.session.b_2.V(super.m());
      }
   }

   @Override
   public final Context m() {
      // Example: before any attach super.m() is null and contextFromParent is false, so this
      // returns null and leaves componentContext unset.
      if (super.m() == null && !this.contextFromParent) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Empty; field initializers already set injected false and create componentLock.
    */
   public Hilt_CheckUpdateFragment() {
   }
}
