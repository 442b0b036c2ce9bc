package app.home;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

import I0.j0_2;

import adapter.GenreAdapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callback.ImageLoadCallback;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import app.binding.MainScreenBaseBinding;

import java.util.ArrayList;
import java.util.Locale;

import local.EpisodeLabels;

import o0.O_2;
import o0.P_2;

import util.TimeFormatter;

import w0.Y_2;
import w0.c0_2;

import Job;

/**
 * Binds each emitted movie to the home screen. A null movie returns early and leaves the views
 * unchanged.
 */
public final class MovieDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object movie;
   public final HomeFragment fragment;

   public MovieDetailsBinder(Continuation completion, HomeFragment fragment) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object movie, Object completion) {
      MovieDetailsBinder binder = (MovieDetailsBinder) create(movie, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      binder.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MovieDetailsBinder binder = new MovieDetailsBinder(completion, this.fragment);
      // The emitted value is kept on the new instance and read in p.
      binder.movie = value;
      return binder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Movie movie = (Movie) this.movie;
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      if (movie == null) {
         return unit;
      }

      float imdbRating = movie.imdbRating;
      String titleImagePath = movie.titleImagePath;
      String imagePath = movie.imagePath;
      HomeFragment fragment = this.fragment;

      Job appScopeJob = fragment.appScopeJob;
      if (appScopeJob != null) {
         appScopeJob.cancel(null);
      }

      w0.B_2 player = fragment.playerManager;
      if (player != null) {
         player.H1();
      }

      // Removes every media item from the player
      w0.B_2 playerToClear = fragment.playerManager;
      if (playerToClear != null) {
         ArrayList holders = playerToClear.N;
         playerToClear.N1();
         int holderCount = holders.size();
         // The minimum with Integer.MAX_VALUE is always holderCount, so every holder is removed.
         int removeCount = Math.min(Integer.MAX_VALUE, holderCount);
         if (holderCount > 0 && removeCount != 0) {
            Y_2 oldInfo = playerToClear.D0;
            int windowIndex = playerToClear.p1(oldInfo);
            long positionMs = playerToClear.i1(oldInfo);
            P_2 oldTimeline = oldInfo.a;
            int oldCount = holders.size();
            playerToClear.f0++;
            playerToClear.B1(removeCount);
            c0_2 newTimeline = new c0_2(holders, playerToClear.j0);
            Pair periodPosition;
            // When both timelines have items, the old position is kept if its period still exists.
            // Otherwise a substitute window is searched for, and without one the position is left
            // unset.
            if (!oldTimeline.p() && !newTimeline.p()) {
               periodPosition = oldTimeline.i((O_2) playerToClear.y, playerToClear.M, windowIndex, r0.w_2.M(positionMs));
               Object periodUid = periodPosition.first;
               if (newTimeline.b(periodUid) == -1) {
                  int newWindowIndex = w0.G_2.R((O_2) playerToClear.y, playerToClear.M, playerToClear.e0, false, periodUid, oldTimeline, newTimeline);
                  if (newWindowIndex != -1) {
                     O_2 window = (O_2) playerToClear.y;
                     newTimeline.m(newWindowIndex, window, 0L);
                     periodPosition = playerToClear.w1(newTimeline, newWindowIndex, r0.w_2.Y(window.l));
                  } else {
                     periodPosition = playerToClear.w1(newTimeline, -1, -9223372036854775807L);
                  }
               }
            } else {
               // This is Long.MIN_VALUE + 1, used as the unset time when the list has just become
               // empty.
               long unsetTime = -9223372036854775807L;
               int becameEmpty;
               if (!oldTimeline.p() && newTimeline.p()) {
                  becameEmpty = 1;
               } else {
                  becameEmpty = 0;
               }
               periodPosition = playerToClear.w1(newTimeline, becameEmpty != 0 ? -1 : windowIndex, becameEmpty == 0 ? positionMs : unsetTime);
            }
            Y_2 newInfo = playerToClear.v1(oldInfo, newTimeline, periodPosition);
            int state = newInfo.e;
            // Once everything is removed and the old window index is past the new end, the state
            // is forced to 4 unless it is already 1 or 4.
            Y_2 finalInfo = state != 1 && state != 4 && removeCount > 0 && removeCount == oldCount && windowIndex >= newInfo.a.o() ? w0.B_2.u1(newInfo, 4) : newInfo;
            w0.G_2 internalPlayer = playerToClear.J;
            j0_2 shuffleOrder = playerToClear.j0;
            r0.s_2 handler = internalPlayer.F;
            r0.r_2 message = r0.s_2.b();
            // Arguments follow Handler.obtainMessage: the range start is 0 in arg1, the count is
            // in arg2, and the shuffle order is the object.
            message.a = handler.a.obtainMessage(20, 0, removeCount, shuffleOrder);
            message.b();
            // The third argument is true only when the first period uid changed.
            playerToClear.L1(finalInfo, 0, !finalInfo.b.a.equals(playerToClear.D0.b.a), 4, playerToClear.n1(finalInfo), -1, false);
         }
      }

      View imageBackdrop = ((MainScreenBaseBinding) fragment.getBinding()).imageBackdrop;
      // The backdrop is shown and the trailer view is hidden (GONE) on every bind.
      imageBackdrop.setVisibility(0);
      View playerViewTrailer = ((MainScreenBaseBinding) fragment.getBinding()).playerViewTrailer;
      playerViewTrailer.setVisibility(8);

      String trailerUrl = movie.trailerUrl;
      if (trailerUrl != null && !StringsKt.isBlank(trailerUrl)) {
         O7.b_2 trailerPlayer = fragment.playerManager;
         if (trailerPlayer != null) {
            trailerPlayer.Z0(o0.w_2.a(trailerUrl));
         }
         w0.B_2 preparingPlayer = fragment.playerManager;
         if (preparingPlayer != null) {
            preparingPlayer.y1();
         }
      }

      GenreAdapter genreAdapter = fragment.genreAdapter;
      genreAdapter.submitList(movie.genres);

      // A cached color is painted at once instead of waiting for the image load. A cached null
      // falls back to the color resource.
      if (imagePath != null && !StringsKt.isBlank(imagePath) && fragment.getHomeViewModel().paletteCache.containsKey(imagePath)) {
         Integer cachedColor = (Integer) fragment.getHomeViewModel().paletteCache.get(imagePath);
         int color = F.a_2.h(cachedColor != null ? cachedColor.intValue() : fragment.requireContext().getColor(2131099702), 255);
         int[] colors = {color, F.a_2.h(color, 190), F.a_2.h(color, 50), F.a_2.h(color, 25), F.a_2.h(color, 15), 0};
         GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         GradientDrawable drawable = new GradientDrawable(orientation, colors);
         ((MainScreenBaseBinding) fragment.getBinding()).separatorBottom.setBackgroundColor(color);
         ((MainScreenBaseBinding) fragment.getBinding()).frameLayout.setForeground(drawable);
      }

      H2.c_2 backdropJob = fragment.backdropJob;
      if (backdropJob != null) {
         backdropJob.b();
      }

      if (imagePath != null && !StringsKt.isBlank(imagePath)) {
         ImageView backdropView = ((MainScreenBaseBinding) fragment.getBinding()).imageBackdrop;
         t2.l_2 imageLoader = t2.x_2.a(backdropView.getContext());
         Context context = backdropView.getContext();
         H2.e_2 requestBuilder = new H2.e_2(context);
         requestBuilder.c = imagePath;
         H2.m_2.e(requestBuilder, backdropView);
         // Colors not cached yet are extracted while the backdrop loads
         if (!fragment.getHomeViewModel().paletteCache.containsKey(imagePath)) {
            H2.j_2.a(requestBuilder, new BackdropPaletteTransform(fragment, movie));
         }
         H2.i_2 request = requestBuilder.a();
         fragment.backdropJob = ((t2.u_2) imageLoader).a(request);
      }

      if (titleImagePath != null && !StringsKt.isBlank(titleImagePath)) {
         View imageTitle = ((MainScreenBaseBinding) fragment.getBinding()).imageTitle;
         imageTitle.setVisibility(0);
         ImageView titleView = ((MainScreenBaseBinding) fragment.getBinding()).imageTitle;
         t2.l_2 imageLoader = t2.x_2.a(titleView.getContext());
         Context context = titleView.getContext();
         H2.e_2 requestBuilder = new H2.e_2(context);
         requestBuilder.c = titleImagePath;
         H2.m_2.e(requestBuilder, titleView);
         requestBuilder.e = new ImageLoadCallback(20, fragment);
         H2.i_2 request = requestBuilder.a();
         ((t2.u_2) imageLoader).a(request);
         View textTitle = ((MainScreenBaseBinding) fragment.getBinding()).textTitle;
         textTitle.setVisibility(8);
      } else {
         View imageTitle = ((MainScreenBaseBinding) fragment.getBinding()).imageTitle;
         imageTitle.setVisibility(8);
         View textTitle = ((MainScreenBaseBinding) fragment.getBinding()).textTitle;
         textTitle.setVisibility(0);
      }

      ((MainScreenBaseBinding) fragment.getBinding()).textTitle.setText(movie.name);
      ((MainScreenBaseBinding) fragment.getBinding()).textOriginName.setText(movie.originName);

      String quality = movie.quality;
      String runtimeText = "";
      if (quality == null) {
         quality = "";
      }
      TextView textQuality = ((MainScreenBaseBinding) fragment.getBinding()).textQuality;
      String qualityText;
      // Only 2K and 4K are displayed, and any other quality leaves the text empty. Locale.ROOT
      // keeps the uppercase independent of the device locale.
      if (!quality.equalsIgnoreCase("2k") && !quality.equalsIgnoreCase("4k")) {
         qualityText = "";
      } else {
         qualityText = quality.toUpperCase(Locale.ROOT);
      }
      textQuality.setText(qualityText);

      TextView textImdbRating = ((MainScreenBaseBinding) fragment.getBinding()).textImdbRating;
      SpannableStringBuilder ratingBuilder = new SpannableStringBuilder();
      int labelColor = ((MainScreenBaseBinding) fragment.getBinding()).textImdbRating.getContext().getColor(2131099726);
      ForegroundColorSpan labelSpan = new ForegroundColorSpan(labelColor);
      int labelStart = ratingBuilder.length();
      ratingBuilder.append(fragment.getString(2131951813));
      // A flag of 17 is SPAN_INCLUSIVE_EXCLUSIVE. The value span that follows also covers the
      // leading space and uses -1, which is opaque white.
      ratingBuilder.setSpan(labelSpan, labelStart, ratingBuilder.length(), 17);
      ForegroundColorSpan valueSpan = new ForegroundColorSpan(-1);
      int valueStart = ratingBuilder.length();
      ratingBuilder.append(" ");
      ratingBuilder.append(String.valueOf(imdbRating));
      ratingBuilder.setSpan(valueSpan, valueStart, ratingBuilder.length(), 17);
      textImdbRating.setText(ratingBuilder);
      View ratingView = ((MainScreenBaseBinding) fragment.getBinding()).textImdbRating;
      // The text is always built, but the view is shown only for a rating above 0.
      ratingView.setVisibility(imdbRating > 0.0F ? 0 : 8);

      ((MainScreenBaseBinding) fragment.getBinding()).textStatus.setText(movie.status);

      View textLT = ((MainScreenBaseBinding) fragment.getBinding()).textLT;
      String ltLabel = movie.ltLabel;
      textLT.setVisibility(ltLabel != null && !StringsKt.isBlank(ltLabel) ? 0 : 8);
      View textTM = ((MainScreenBaseBinding) fragment.getBinding()).textTM;
      String tmLabel = movie.tmLabel;
      textTM.setVisibility(tmLabel != null && !StringsKt.isBlank(tmLabel) ? 0 : 8);
      View textPD = ((MainScreenBaseBinding) fragment.getBinding()).textPD;
      String pdLabel = movie.pdLabel;
      textPD.setVisibility(pdLabel != null && !StringsKt.isBlank(pdLabel) ? 0 : 8);

      TextView textRuntime = ((MainScreenBaseBinding) fragment.getBinding()).textRuntime;
      int runtime = movie.runtime;
      // A runtime of 0 or less sets empty text so no earlier movie's value stays visible.
      if (runtime > 0) {
         runtimeText = fragment.getString(2131951768, Integer.valueOf(runtime));
      }
      textRuntime.setText(runtimeText);
      ((MainScreenBaseBinding) fragment.getBinding()).textSummary.setText(movie.summary);

      x.w_2 flowContinueInfo = ((MainScreenBaseBinding) fragment.getBinding()).flowContinueInfo;
      flowContinueInfo.setVisibility(movie.watchedSeconds > 0.0F ? 0 : 8);
      if (movie.watchedSeconds > 0.0F) {
         if (movie.type == MovieType.TV_SERIES) {
            TextView textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).textContinueEpisode;
            Float resumeEpisode = movie.resumeEpisode;
            textContinueEpisode.setText(fragment.getString(2131951747, EpisodeLabels.resume(movie)));
            View continueEpisodeView = ((MainScreenBaseBinding) fragment.getBinding()).textContinueEpisode;
            continueEpisodeView.setVisibility(0);
            View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).viewDot;
            viewDot.setVisibility(0);
         } else {
            View textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).textContinueEpisode;
            textContinueEpisode.setVisibility(8);
            View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).viewDot;
            viewDot.setVisibility(8);
         }

         // Times are stored in seconds and formatted from milliseconds
         TextView textContinuePosition = ((MainScreenBaseBinding) fragment.getBinding()).textContinuePosition;
         float watchedSeconds = movie.watchedSeconds;
         float millisPerSecond = 1000;
         // For example, 90.5 watched seconds is formatted from 90500 ms.
         textContinuePosition.setText(TimeFormatter.formatMillis((long) (watchedSeconds * millisPerSecond)));
         ((MainScreenBaseBinding) fragment.getBinding()).textContinueDuration.setText(fragment.getString(2131951746, TimeFormatter.formatMillis((long) (movie.durationSeconds * millisPerSecond))));
         // For example, 1800 of 5400 seconds gives 33.3, which is truncated to 33.
         double progress = (double) movie.watchedSeconds / movie.durationSeconds * 100;
         ((MainScreenBaseBinding) fragment.getBinding()).progressBar.setProgress((int) progress);
         return unit;
      }

      // Nothing has been watched, so the episode label and dot are hidden together with the
      // continue row.
      View textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).textContinueEpisode;
      textContinueEpisode.setVisibility(8);
      View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).viewDot;
      viewDot.setVisibility(8);
      return unit;
   }
}
