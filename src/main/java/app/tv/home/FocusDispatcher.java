/*
 * Routes a focus change to one of eight branches chosen by the integer kind, and each branch casts
 * the shared target to the holder or fragment that kind expects. An instance is built with a fixed
 * kind/target pair and installed as a view's focus listener. A mismatched pair therefore fails
 * with ClassCastException on the first focus event. The branches toggle selection strokes or
 * backgrounds, move focus within the movie detail screen, or schedule a delayed movie update on
 * the home view model.
 */
package app.tv.home;

import kotlin.jvm.internal.Intrinsics;

import app.home.DelayedMovieUpdate;
import app.home.HomeViewModel;
import app.movie.detail.FocusRequestTask;
import app.favorites.CastViewHolder;
import app.search.ui.MovieViewHolder;
import app.search.ui.TopicViewHolder;

import V3.c_2;
import V3.i_2;

import android.view.View;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

import y8.l0_2;

public final class FocusDispatcher implements android.view.View.OnFocusChangeListener {
  /**
   * Kinds 0 to 6 have their own cases, and every other value falls through to the topic-holder
   * branch.
   */
  public final int kind;

  public final Object target;

  public FocusDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFocusChange(View focusedView, boolean hasFocus) {
    switch (kind) {
      case 0:
        {
          MovieCardHolder holder = (MovieCardHolder) target;
          if (hasFocus) {
            Object item = holder.item;
            if (item != null) {
              HomeFragment fragment = holder.fragment;
              fragment.getClass();
              if (item instanceof Movie) {
                HomeViewModel viewModel = fragment.getViewModel();
                Movie movie = (Movie) item;
                // Any earlier pending job is passed to g(null) before the field is overwritten, so
                // the view model only references the newest delayed update.
                l0_2 job = viewModel.pendingJob;
                if (job != null) {
                  job.g(null);
                }
                viewModel.pendingJob = viewModel.launchWithBlock(false, new DelayedMovieUpdate(viewModel, movie, null));
              }
            }
          }
          return;
        }
      case 1:
        {
          c_2 holder = (c_2) target;
          holder.t(holder.u());
          return;
        }
      case 2:
        {
          i_2 holder = (i_2) target;
          holder.l = hasFocus;
          holder.q();
          if (!hasFocus) {
            holder.t(false);
            holder.m = false;
          }
          return;
        }
      case 3:
        {
          View view = ((CastViewHolder) target).binding.viewSelectedStroke;
          Intrinsics.checkNotNullExpressionValue(view, "viewSelectedStroke");
          // 0 is View.VISIBLE and 8 is View.GONE, so the unfocused stroke takes no layout space;
          // the default branch uses 4, View.INVISIBLE, which keeps its space.
          view.setVisibility(hasFocus ? 0 : 8);
          return;
        }
      case 4:
        {
          MovieDetailFragment fragment = (MovieDetailFragment) target;
          // The transition runs only when the layout is not already in that state id. After B(),
          // focus goes to the watch button if it is visible, otherwise to the trailer button.
          // Posting defers the request until the current focus change has finished.
          if (hasFocus && fragment.getBinding().motionLayout.getCurrentState() != 2131362126) {
            fragment.getBinding().motionLayout.B();
            View view = fragment.getBinding().buttonWatch;
            Intrinsics.checkNotNullExpressionValue(view, "buttonWatch");
            if (view.getVisibility() == 0) {
              fragment.getBinding().buttonWatch.post(new FocusRequestTask(fragment, 0));
            } else {
              fragment.getBinding().trailerButton.post(new FocusRequestTask(fragment, 1));
            }
          }
          return;
        }
      case 5:
        ((app.search.ui.CastViewHolder) target).binding.container.setBackgroundResource(hasFocus ? 2131230896 : 2131230914);
        return;
      case 6:
        ((MovieViewHolder) target).binding.container.setBackgroundResource(hasFocus ? 2131230903 : 2131230913);
        return;
      default:
        {
          View view = ((TopicViewHolder) target).binding.viewSelectedStroke;
          Intrinsics.checkNotNullExpressionValue(view, "viewSelectedStroke");
          view.setVisibility(!hasFocus ? 4 : 0);
          return;
        }
    }
  }
}
