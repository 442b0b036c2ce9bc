package app.tv.home;

import M1.q0_2;

import U.e_2;

import android.view.View;

import app.castdetail.DelegatingClickListener;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.Collections;
import java.util.List;

import t6.p_2;

/**
 * The root view forwards clicks and focus changes; while item is null, gaining focus does nothing.
 */
public abstract class MovieCardHolder extends q0_2 implements p_2 {
  public final HomeFragment fragment;

  public Object item;

  @Override
  public void a() {
  }

  @Override
  public final List b() {
    k3.a_2.o();
    // Always the shared immutable empty list.
    return Collections.EMPTY_LIST;
  }

  @Override
  public void c() {
  }

  public abstract void bind(Object item);

  public MovieCardHolder(e_2 binding, HomeFragment itemListener) {
    super(binding.g);
    g7.i_2.f(itemListener, "itemListener");
    this.fragment = itemListener;
    View v = binding.g;
    v.setOnClickListener(new DelegatingClickListener(3, this));
    v.setOnFocusChangeListener(new FocusDispatcher(0, this));
  }
}
