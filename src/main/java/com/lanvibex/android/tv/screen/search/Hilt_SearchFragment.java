/*
 * Gives the search fragment one lazily built wrapped context and one lazily built component
 * manager, and runs a one-time entry-point lookup from whichever attach method, A or B, runs
 * first. Both attach paths, m and the inflater from H all go through initializeComponentContext,
 * so they share one componentContext for the fragment's life.
 */
package com.lanvibex.android.tv.screen.search;

import searchinjection.SearchFragmentEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFragment;

import f6.h_2;

public abstract class Hilt_SearchFragment<B extends f_2> extends RoFragment<B> implements h6.b_2 {
   public h_2 componentContext;
   public boolean contextFromParent;
   /**
    * Volatile so the unlocked null test in c sees the manager only once it is fully built;
    * componentLock guards the single build.
    */
   public volatile f6.f_2 componentManager;
   public final Object componentLock = new Object();
   /**
    * Flipped to true before the casts, so a second attach call skips the lookup even if the first
    * call's casts threw.
    */
   public boolean injected = false;

   @Override
   public final void A(Activity activity) {
      this.c0 = true;
      h_2 context = this.componentContext;
      // The condition holds only when no wrapper exists yet or f6.f_2.b of the stored wrapper is
      // this very activity, so a later attach is checked against the first one.
      android.support.v4.media.session.b_2.m(context == null || f6.f_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Injects only once; the cast checks the concrete fragment type.
      if (!this.injected) {
         this.injected = true;
         SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) this.c();
         SearchFragment fragment = (SearchFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final void B(Context context) {
      super.B(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SearchFragmentEntryPoint entryPoint = (SearchFragmentEntryPoint) this.c();
         SearchFragment fragment = (SearchFragment) this;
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
      // With no host context and contextFromParent false this returns null and builds nothing;
      // otherwise the single wrapper is created on first need and returned on every later call.
      if (super.m() == null && !this.contextFromParent) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }
}
