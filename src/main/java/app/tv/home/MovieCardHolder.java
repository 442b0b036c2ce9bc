package app.tv.home;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import app.castdetail.DelegatingClickListener;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.Collections;
import java.util.List;

import com.zenbelia.dpadrecyclerview.DpadViewHolder;

/**
 * The root view forwards clicks and focus changes; while item is null, gaining focus does nothing.
 */
public abstract class MovieCardHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
  public final HomeFragment fragment;

  public Object item;

  @Override
  public void onViewHolderSelected() {
  }

  @Override
  public final List getSubPositionAlignments() {
    // Always the shared immutable empty list.
    return Collections.EMPTY_LIST;
  }

  @Override
  public void onViewHolderDeselected() {
  }

  public abstract void bind(Object item);

  public MovieCardHolder(ViewDataBinding binding, HomeFragment itemListener) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(itemListener, "itemListener");
    this.fragment = itemListener;
    View v = binding.getRoot();
    v.setOnClickListener(new DelegatingClickListener(3, this));
    v.setOnFocusChangeListener(new FocusDispatcher(0, this));
  }
}
