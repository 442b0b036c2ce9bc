/*
 * Gives the player's subtitle-list dialog a lazily built context wrapper and a single f6.f_2
 * component manager. initContextWrapper creates the wrapper, and m() returns it in place of the
 * base value. A and B each obtain PlayerSubtitleListDialogEntryPoint from c(). componentInjected
 * keeps that lookup to one per instance, even when both methods run. c() builds the manager under
 * componentLock on first use and reuses it afterwards.
 */
package com.lanvibex.android.tv.screen.player.dialog;

import playerdialoginjection.PlayerSubtitleListDialogEntryPoint;

import W.f_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.T_2;

import com.lanvibex.android.tv.base.RoFullScreenDialog;

import f6.h_2;

import h6.b_2;

public abstract class Hilt_PlayerSubtitleListDialog<B extends f_2> extends RoFullScreenDialog<B> implements b_2 {
    public boolean componentInjected;
    /**
     * Volatile so the lock-free read at the top of c() is safe once another thread has assigned
     * the manager.
     */
    public volatile f6.f_2 componentManager;
    public final Object componentLock;
    public boolean isBaseContextPresent;
    public h_2 contextWrapper;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.m();
            this.contextWrapper = new h_2(context, this);
            this.isBaseContextPresent = android.support.v4.media.session.b_2.V(super.m());
        }

    }

    @Override
    public final Context m() {
        // If a wrapper was built while a base context was present, it is still returned later even
        // when super.m() has become null.
        if (super.m() == null && !this.isBaseContextPresent) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void A(Activity activity) {
        c0 = true;
        android.support.v4.media.session.b_2.m(this.contextWrapper == null || f6.f_2.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Set to true before the lookup, so an exception from c() is not retried by a later A or
        // B.
        if (!this.componentInjected) {
            this.componentInjected = true;
            PlayerSubtitleListDialogEntryPoint entryPoint = (PlayerSubtitleListDialogEntryPoint) this.c();
            PlayerSubtitleListDialog dialog = (PlayerSubtitleListDialog) this;
            // fails fast if the component is missing
            entryPoint.getClass();
        }

    }

    @Override
    public final void B(Context context) {
        super.B(context);
        this.initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            PlayerSubtitleListDialogEntryPoint entryPoint = (PlayerSubtitleListDialogEntryPoint) this.c();
            PlayerSubtitleListDialog dialog = (PlayerSubtitleListDialog) this;
            entryPoint.getClass();
        }

    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Clones the base inflater with a fresh h_2 context made from that inflater and this
        // instance.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked creation: this test skips the lock once the manager exists, and the check
        // inside the lock stops a second instance.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

    public Hilt_PlayerSubtitleListDialog() {
        this.componentLock = new Object();
        this.componentInjected = false;
    }
}
