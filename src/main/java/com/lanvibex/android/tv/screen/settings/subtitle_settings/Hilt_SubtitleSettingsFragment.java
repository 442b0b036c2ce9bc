/*
 * Gives the subtitle settings fragment one lazily built wrapped context and one lazily built
 * component manager, and runs a one-time entry-point lookup from whichever attach method, A or B,
 * is called first. The wrapper comes from initializeComponentContext and is reused by m, by the
 * check in A and as the basis of H's inflater; the manager is built once in c under componentLock
 * and reused for every call.
 */
package com.lanvibex.android.tv.screen.settings.subtitle_settings;

import subtitlesettingsinjection.SubtitleSettingsFragmentEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFragment;

import f6.h_2;

import h6.b_2;

public abstract class Hilt_SubtitleSettingsFragment<B extends f_2> extends RoFragment<B> implements b_2 {
   public h_2 componentContext;
   public boolean contextFromParent;
   /**
    * Double-checked in c: the unlocked read skips the lock once set, and volatile keeps that read
    * from seeing a half-built object.
    */
   public volatile f6.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void A(Activity activity) {
      this.c0 = true;
      h_2 context = this.componentContext;
      // Only true when there is no wrapper yet or f6.f_2.b of the wrapper is this same activity;
      // the message text gives the reason a second, different attach is checked.
      android.support.v4.media.session.b_2.m(context == null || f6.f_2.b(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Injects only once; the cast checks the concrete fragment type.
      if (!this.injected) {
         this.injected = true;
         SubtitleSettingsFragmentEntryPoint entryPoint = (SubtitleSettingsFragmentEntryPoint) this.c();
         SubtitleSettingsFragment fragment = (SubtitleSettingsFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final void B(Context context) {
      super.B(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SubtitleSettingsFragmentEntryPoint entryPoint = (SubtitleSettingsFragmentEntryPoint) this.c();
         SubtitleSettingsFragment fragment = (SubtitleSettingsFragment) this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater H(Bundle bundle) {
      LayoutInflater inflater = super.H(bundle);
      // The clone is bound to a fresh h_2 made from the original inflater and this fragment, not
      // to the shared componentContext.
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
         // contextFromParent is fixed here on the first call, because the null test above stops
         // every later call from reaching it.
         this.componentContext = new h_2(super.m(), this);
         this.contextFromParent = android.support.v4.media.session.b_2.V(super.m());
      }
   }

   @Override
   public final Context m() {
      // Returns null only while the host gives no context and contextFromParent is false; in every
      // other case the wrapper is built if needed and returned.
      if (super.m() == null && !this.contextFromParent) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Empty body; injected starts false and componentLock is created by the field initializers.
    */
   public Hilt_SubtitleSettingsFragment() {
   }
}
