/*
 * Binds one selected movie to the home screen header as a two-argument suspend lambda: invoke
 * builds a fresh binder through create, which stores the movie, then calls invokeSuspend, whose
 * body has no suspension point and finishes in that call. It resets the trailer player, loads the
 * backdrop and title images through the singleton Coil loader, and fills the text, rating and
 * continue-watching views. Backdrop colors come from the shared map behind paletteCache, keyed by
 * image path. A path missing from it gets a BackdropPaletteTransform, whose job later fills the
 * map.
 */
package app.home;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

import androidx.core.graphics.ColorUtils;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.utils.DurationFormatKt;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import ui.home.rows.TitleAdapter;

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

import java.util.Locale;
import java.util.Map;

import local.EpisodeLabels;

public final class MovieDetailsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the value passed to invoke and cast back to Movie, so a non-null value of
    * another type fails with a ClassCastException.
    */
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
      binder.movie = value;
      return binder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Movie movie = (Movie) this.movie;
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      // A null movie leaves every view as the previous call left it.
      if (movie == null) {
         return unit;
      }

      // Movie's properties hold MovieMapper's values by position: popularity is the IMDb rating,
      // language the title image (backdropUrl of the response), duration the banner backdrop.
      float imdbRating = movie.getPopularity();
      String titleImagePath = movie.getLanguage();
      String imagePath = movie.getDuration();
      HomeFragment fragment = this.fragment;

      // Cancel the previous job, then stop and empty the player before the new movie is bound, so
      // the earlier trailer cannot keep playing under new details; each step is skipped where the
      // fragment's field is null.
      Job appScopeJob = fragment.appScopeJob;
      if (appScopeJob != null) {
         appScopeJob.cancel(null);
      }

      ExoPlayer player = fragment.playerManager;
      if (player != null) {
         player.stop();
      }

      // Removes every media item from the player
      ExoPlayer playerToClear = fragment.playerManager;
      if (playerToClear != null) {
         playerToClear.clearMediaItems();
      }

      View imageBackdrop = ((MainScreenBaseBinding) fragment.getBinding()).posterImage;
      // 0 is View.VISIBLE and 8 is View.GONE throughout: the backdrop is shown and the trailer
      // view hidden, and the new trailer below is only prepared, not started.
      imageBackdrop.setVisibility(0);
      View playerViewTrailer = ((MainScreenBaseBinding) fragment.getBinding()).trailerPlayer;
      playerViewTrailer.setVisibility(8);

      // rating holds the response's first video (the trailer), actors the genre titles.
      String trailerUrl = movie.getRating();
      // A null or blank URL leaves the player with no media item after the clear above.
      if (trailerUrl != null && !StringsKt.isBlank(trailerUrl)) {
         ExoPlayer trailerPlayer = fragment.playerManager;
         if (trailerPlayer != null) {
            trailerPlayer.setMediaItem(MediaItem.fromUri(trailerUrl));
         }
         ExoPlayer preparingPlayer = fragment.playerManager;
         if (preparingPlayer != null) {
            preparingPlayer.prepare();
         }
      }

      TitleAdapter genreAdapter = fragment.getGenreAdapter();
      genreAdapter.submitList(movie.getActors());

      // A cached color is applied at once, so the gradient changes with the movie instead of
      // keeping the previous color until a backdrop finishes loading.
      if (imagePath != null && !StringsKt.isBlank(imagePath) && paletteCache(fragment).containsKey(imagePath)) {
         Integer cachedColor = (Integer) paletteCache(fragment).get(imagePath);
         // A null value stored under the path falls back to the color resource; the alpha is
         // forced to 255 either way, as BackdropPaletteJob does.
         int color = ColorUtils.setAlphaComponent(cachedColor != null ? cachedColor.intValue() : fragment.requireContext().getColor(2131099702), 255);
         // Six evenly spaced stops fading left to right: the opaque color, then alpha 190, 50, 25
         // and 15, then a fully transparent 0.
         int[] colors = {color, ColorUtils.setAlphaComponent(color, 190), ColorUtils.setAlphaComponent(color, 50), ColorUtils.setAlphaComponent(color, 25), ColorUtils.setAlphaComponent(color, 15), 0};
         GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
         GradientDrawable drawable = new GradientDrawable(orientation, colors);
         ((MainScreenBaseBinding) fragment.getBinding()).separatorBottom.setBackgroundColor(color);
         ((MainScreenBaseBinding) fragment.getBinding()).frameLayout.setForeground(drawable);
      }

      // Dispose the last backdrop request so a slower earlier load cannot land in posterImage
      // after this one; for a blank path the field keeps the disposed request.
      Disposable backdropJob = fragment.backdropJob;
      if (backdropJob != null) {
         backdropJob.dispose();
      }

      if (imagePath != null && !StringsKt.isBlank(imagePath)) {
         ImageView backdropView = ((MainScreenBaseBinding) fragment.getBinding()).posterImage;
         ImageLoader imageLoader = SingletonImageLoader.get(backdropView.getContext());
         Context context = backdropView.getContext();
         ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
         requestBuilder.data(imagePath);
         ImageRequests_androidKt.target(requestBuilder, backdropView);
         // Colors not cached yet are extracted while the backdrop loads
         if (!paletteCache(fragment).containsKey(imagePath)) {
            ImageRequests_androidKt.transformations(requestBuilder, new BackdropPaletteTransform(fragment, movie));
         }
         ImageRequest request = requestBuilder.build();
         // Kept so the next call can dispose this request.
         fragment.backdropJob = imageLoader.enqueue(request);
      }

      if (titleImagePath != null && !StringsKt.isBlank(titleImagePath)) {
         View imageTitle = ((MainScreenBaseBinding) fragment.getBinding()).logoImage;
         imageTitle.setVisibility(0);
         ImageView titleView = ((MainScreenBaseBinding) fragment.getBinding()).logoImage;
         ImageLoader imageLoader = SingletonImageLoader.get(titleView.getContext());
         Context context = titleView.getContext();
         ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
         requestBuilder.data(titleImagePath);
         ImageRequests_androidKt.target(requestBuilder, titleView);
         requestBuilder.listener(new ImageLoadCallback(20, fragment));
         ImageRequest request = requestBuilder.build();
         imageLoader.enqueue(request);
         View textTitle = ((MainScreenBaseBinding) fragment.getBinding()).seasonText;
         textTitle.setVisibility(8);
      } else {
         // Without a title image the movie name, set on seasonText below, takes its place.
         View imageTitle = ((MainScreenBaseBinding) fragment.getBinding()).logoImage;
         imageTitle.setVisibility(8);
         View textTitle = ((MainScreenBaseBinding) fragment.getBinding()).seasonText;
         textTitle.setVisibility(0);
      }

      ((MainScreenBaseBinding) fragment.getBinding()).seasonText.setText(movie.getName());
      ((MainScreenBaseBinding) fragment.getBinding()).durationText.setText(movie.getSlug());

      // trailerUrl holds the response's quality ("4k"), slug its original title.
      String quality = movie.getTrailerUrl();
      // Empty strings clear the quality and runtime views, which would otherwise keep the previous
      // movie's text.
      String runtimeText = "";
      if (quality == null) {
         quality = "";
      }
      TextView textQuality = ((MainScreenBaseBinding) fragment.getBinding()).studioText;
      String qualityText;
      // Only 2k or 4k, in any letter case, is shown, upper-cased with Locale.ROOT so "4k" becomes
      // "4K" whatever the device locale; any other value blanks the view.
      if (!quality.equalsIgnoreCase("2k") && !quality.equalsIgnoreCase("4k")) {
         qualityText = "";
      } else {
         qualityText = quality.toUpperCase(Locale.ROOT);
      }
      textQuality.setText(qualityText);

      TextView textImdbRating = ((MainScreenBaseBinding) fragment.getBinding()).descriptionText;
      SpannableStringBuilder ratingBuilder = new SpannableStringBuilder();
      int labelColor = ((MainScreenBaseBinding) fragment.getBinding()).descriptionText.getContext().getColor(2131099726);
      ForegroundColorSpan labelSpan = new ForegroundColorSpan(labelColor);
      // The label gets the color resource; the value, a space and then the float as String.valueOf
      // writes it, gets white (-1 is 0xFFFFFFFF), so a rating of 7.5 reads as the label followed
      // by " 7.5".
      int labelStart = ratingBuilder.length();
      ratingBuilder.append(fragment.getString(2131951813));
      ratingBuilder.setSpan(labelSpan, labelStart, ratingBuilder.length(), 17);
      ForegroundColorSpan valueSpan = new ForegroundColorSpan(-1);
      int valueStart = ratingBuilder.length();
      ratingBuilder.append(" ");
      ratingBuilder.append(String.valueOf(imdbRating));
      ratingBuilder.setSpan(valueSpan, valueStart, ratingBuilder.length(), 17);
      textImdbRating.setText(ratingBuilder);
      View ratingView = ((MainScreenBaseBinding) fragment.getBinding()).descriptionText;
      // Hidden for a rating of zero or less, and for NaN, since every comparison with NaN is
      // false.
      ratingView.setVisibility(imdbRating > 0.0F ? 0 : 8);

      ((MainScreenBaseBinding) fragment.getBinding()).ageText.setText(movie.getBackdropUrl());

      View textLT = ((MainScreenBaseBinding) fragment.getBinding()).castText;
      // The episode-type labels: status (type 2), createdAt (types 3/4), year (type 1).
      String ltLabel = movie.getStatus();
      // Each label view is shown only when its field is non-blank; the views' text is not set
      // here.
      textLT.setVisibility(ltLabel != null && !StringsKt.isBlank(ltLabel) ? 0 : 8);
      View textTM = ((MainScreenBaseBinding) fragment.getBinding()).episodeText;
      String tmLabel = movie.getCreatedAt();
      textTM.setVisibility(tmLabel != null && !StringsKt.isBlank(tmLabel) ? 0 : 8);
      View textPD = ((MainScreenBaseBinding) fragment.getBinding()).releaseText;
      String pdLabel = movie.getYear();
      textPD.setVisibility(pdLabel != null && !StringsKt.isBlank(pdLabel) ? 0 : 8);

      TextView textRuntime = ((MainScreenBaseBinding) fragment.getBinding()).directorText;
      int runtime = movie.getVotes();
      // A count of zero or less leaves the runtime text empty; otherwise the count is formatted
      // into the string resource as an Integer.
      if (runtime > 0) {
         runtimeText = fragment.getString(2131951768, Integer.valueOf(runtime));
      }
      textRuntime.setText(runtimeText);
      ((MainScreenBaseBinding) fragment.getBinding()).tagText.setText(movie.getReleaseDate());

      View flowContinueInfo = ((MainScreenBaseBinding) fragment.getBinding()).tagFlow;
      // A positive userRating shows the continue row, and the same test gates the block below;
      // otherwise the code after that block hides the episode text and the dot.
      flowContinueInfo.setVisibility(movie.getUserRating() > 0.0F ? 0 : 8);
      if (movie.getUserRating() > 0.0F) {
         // Series get the resume episode label and the dot before it; every other type hides both.
         if (movie.getType() == MovieType.TV_SERIES) {
            TextView textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).ratingText;
            Float resumeEpisode = movie.getTmdbRating();
            textContinueEpisode.setText(fragment.getString(2131951747, EpisodeLabels.resume(movie)));
            View continueEpisodeView = ((MainScreenBaseBinding) fragment.getBinding()).ratingText;
            continueEpisodeView.setVisibility(0);
            View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).separatorTop;
            viewDot.setVisibility(0);
         } else {
            View textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).ratingText;
            textContinueEpisode.setVisibility(8);
            View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).separatorTop;
            viewDot.setVisibility(8);
         }

         // Times are stored in seconds and formatted from milliseconds
         TextView textContinuePosition = ((MainScreenBaseBinding) fragment.getBinding()).labelView;
         float watchedSeconds = movie.getUserRating();
         float millisPerSecond = 1000;
         // The seconds are scaled by 1000, truncated to a long, then divided by 1000 in integer
         // arithmetic, so 90.7 seconds becomes 90700 and then 90 whole seconds.
         textContinuePosition.setText(DurationFormatKt.formatToStringDuration((long) (watchedSeconds * millisPerSecond) / 1000));
         ((MainScreenBaseBinding) fragment.getBinding()).yearText.setText(fragment.getString(2131951746, DurationFormatKt.formatToStringDuration((long) (movie.getProgress() * millisPerSecond) / 1000)));
         // Percentage watched in double arithmetic: 600 of 2400 seconds gives 25.0 and a progress
         // of 25; a progress of 0 makes the quotient infinite, which the int cast turns into
         // Integer.MAX_VALUE.
         double progress = (double) movie.getUserRating() / movie.getProgress() * 100;
         ((MainScreenBaseBinding) fragment.getBinding()).progressBar.setProgress((int) progress);
         // Returning here skips the hiding steps below, which only apply to titles with no watch
         // time.
         return unit;
      }

      View textContinueEpisode = ((MainScreenBaseBinding) fragment.getBinding()).ratingText;
      textContinueEpisode.setVisibility(8);
      View viewDot = ((MainScreenBaseBinding) fragment.getBinding()).separatorTop;
      viewDot.setVisibility(8);
      return unit;
   }

   /** The backdrop colours by image path: MainViewModel's map, kept across home's views. */
   static Map paletteCache(HomeFragment fragment) {
      // This binder and BackdropPaletteJob both reach the map through this method, keyed by the
      // movie's backdrop path.
      return fragment.getHomeViewModel().getPendingRequests();
   }
}
