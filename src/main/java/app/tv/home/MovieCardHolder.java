/*
 * Base card holder for the home rows: it keeps the bound item and the home fragment, and
 * subclasses implement bind and may override the highlight hooks called by the d-pad selection
 * callbacks. The constructor installs a click listener that navigates by the item's runtime type
 * and a focus listener that schedules a delayed movie update. Both listeners read item at event
 * time, so whatever bind stores there decides the action.
 */
package app.tv.home;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import app.di.GoToCastDetailDirections;
import app.di.GoToMovieDetailDirections;
import app.di.GoToTopicDirections;
import app.home.DelayedMovieUpdate;
import app.home.HomeViewModel;

import androidx.navigation.fragment.FragmentKt;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.common.OrderType;
import com.lanvibex.android.common.SubtitleType;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;

import kotlinx.coroutines.Job;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.Collections;
import java.util.List;

import com.zenbelia.dpadrecyclerview.DpadViewHolder;

public abstract class MovieCardHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
  public final HomeFragment fragment;

  public Object item;

  @Override
  public void onViewHolderSelected() {
    highlight();
  }

  @Override
  public final List getSubPositionAlignments() {
    // Cards add no sub-position alignments, unlike the row holder's single one.
    return Collections.EMPTY_LIST;
  }

  @Override
  public void onViewHolderDeselected() {
    unhighlight();
  }

  /** Selection look of the card; the rank card overrides these. */
  public void highlight() {
  }

  public void unhighlight() {
  }

  public abstract void bind(Object item);

  public MovieCardHolder(ViewDataBinding binding, HomeFragment itemListener) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(itemListener, "itemListener");
    this.fragment = itemListener;
    View v = binding.getRoot();
    // The two listeners are the bodies of the shared DelegatingClickListener (kind 3) and
    // FocusDispatcher (kind 0), whose other kinds belong to other screens.
    v.setOnClickListener(view -> {
      // A null or unrecognised item makes the click a no-op.
      if (item != null) {
        if (item instanceof Cast) {
          FragmentKt.findNavController(fragment).navigate(new GoToCastDetailDirections((Cast) item));
        } else if (item instanceof Movie) {
          FragmentKt.findNavController(fragment).navigate(new GoToMovieDetailDirections((Movie) item));
        } else if (item instanceof Topic) {
          Topic topic = (Topic) item;
          // Topics navigate with the topic's name, NONE for movie, order and subtitle type, and
          // the topic itself.
          FragmentKt.findNavController(fragment).navigate(new GoToTopicDirections(topic.getName(), MovieType.NONE, OrderType.NONE, SubtitleType.NONE, topic, null));
        }
      }
    });
    v.setOnFocusChangeListener((view, hasFocus) -> {
      // Losing focus cancels nothing; a pending job is cancelled only when another Movie card
      // gains focus.
      if (hasFocus && item instanceof Movie) {
        HomeViewModel viewModel = fragment.getViewModel();
        // Only the latest job is kept; the previous one is cancelled before being replaced.
        Job job = viewModel.getPendingJob();
        if (job != null) {
          job.cancel(null);
        }
        DelayedMovieUpdate update = new DelayedMovieUpdate(viewModel, (Movie) item);
        // The lambda adapts the update to the launch block's shape, ignoring the scope and
        // forwarding only the continuation.
        viewModel.setPendingJob(viewModel.launchWithBlock(false, (scope, continuation) -> update.invoke(continuation)));
      }
    });
  }
}
