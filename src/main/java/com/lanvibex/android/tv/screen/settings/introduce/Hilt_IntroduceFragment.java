/*
 * Gives the introduce fragment one lazily built wrapped context and one lazily built component
 * manager, and runs a one-time entry-point lookup from whichever of A or B runs first.
 * initializeComponentContext makes the wrapper on first use and fixes contextFromParent at that
 * moment; m, H and both attach paths rely on that shared state, and c caches its manager behind
 * componentLock.
 */
package com.lanvibex.android.tv.screen.settings.introduce;

import introduceinjection.IntroduceFragmentEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFragment;

import f6.h_2;

import h6.b_2;

public abstract class Hilt_IntroduceFragment<B extends f_2> extends RoFragment<B> implements b_2 {
   public h_2 componentContext;
   public boolean contextFromParent;
   public volatile f6.f_2 componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by A and B so the lookup happens once per instance; for example, if B runs after A it
    * sees true and skips.
    */
   public boolean injected = false;

   @Override
   public final void A(Activity activity) {
      this.c0 = true;
      h_2 context = this.componentContext;
      android.support.v4.media.session.b_2.m(context == null || f6.f_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Injects only once; the cast checks the concrete fragment type.
      if (!this.injected) {
         this.injected = true;
         IntroduceFragmentEntryPoint entryPoint = (IntroduceFragmentEntryPoint) this.c();
         IntroduceFragment fragment = (IntroduceFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final void B(Context context) {
      // super.B runs first, then the wrapper is built from whatever super.m() returns at that
      // point, if none exists yet.
      super.B(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         IntroduceFragmentEntryPoint entryPoint = (IntroduceFragmentEntryPoint) this.c();
         IntroduceFragment fragment = (IntroduceFragment) this;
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
      // Every caller, both attach paths included, gets the result of the one manager's c.
      return this.componentManager.c();
   }

   @Override
   public final T_2 d() {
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
      // Example: super.m() null and contextFromParent false gives null with no wrapper made; once
      // a wrapper exists with contextFromParent true, it is returned even while super.m() is null.
      if (super.m() == null && !this.contextFromParent) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Empty; field initializers set injected to false and create the lock object.
    */
   public Hilt_IntroduceFragment() {
   }
}
