package app.home;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import coil3.size.Dimension;
import coil3.size.Size;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import app.binding.MainScreenBaseBinding;

import java.util.Map;

/**
 * Picks a color from the left third of a backdrop bitmap with Palette, caches it under the movie's
 * image path and paints the separator and the gradient foreground with it.
 */
public final class BackdropPaletteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap bitmap;
   public final Size size;
   public final HomeFragment fragment;
   public final Movie movie;

   public BackdropPaletteJob(Bitmap bitmap, Size size, HomeFragment fragment, Movie movie, Continuation completion) {
      super(2, completion);
      this.bitmap = bitmap;
      this.size = size;
      this.fragment = fragment;
      this.movie = movie;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BackdropPaletteJob job = (BackdropPaletteJob) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run uses a new instance carrying the same bitmap, size, fragment and movie.
      return new BackdropPaletteJob(this.bitmap, this.size, this.fragment, this.movie, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Bitmap bitmap = this.bitmap;
      // A recycled bitmap can no longer be read, so it is rejected before any sampling.
      if (bitmap == null || bitmap.isRecycled()) {
         throw new IllegalArgumentException("Bitmap is not valid");
      }

      // Only the left third of the target size is sampled
      Size size = this.size;
      Dimension width = size.getWidth();
      // A dimension that is not a Dimension.Pixels falls back to 1920 by 1080. A width of 1920
      // gives a region 640 wide, and a width under 3 gives 0, which fails the region's intersect
      // check (an IllegalArgumentException).
      int regionRight = (width instanceof Dimension.Pixels ? ((Dimension.Pixels) width).getPx() : 1920) / 3;
      Dimension height = size.getHeight();
      int regionBottom = height instanceof Dimension.Pixels ? ((Dimension.Pixels) height).getPx() : 1080;

      // Palette downsamples to about 12544 pixels, quantizes with the default filter and scores the
      // swatches against its six default targets; dark muted is matched last, so it only chooses
      // among colors the other five targets left.
      Palette palette = Palette.from(bitmap).setRegion(0, 0, regionRight, regionBottom).generate();

      HomeFragment fragment = this.fragment;
      int fallbackColor = fragment.requireContext().getColor(2131099702);
      // Without a match the color resource is used.
      int color = ColorUtils.setAlphaComponent(palette.getDarkMutedColor(fallbackColor), 255);
      Map paletteCache = MovieDetailsBinder.paletteCache(fragment);
      // The same image as MovieDetailsBinder's backdrop (see there).
      String imagePath = this.movie.getDuration();
      // A null path is cached under the empty string.
      paletteCache.put(imagePath == null ? "" : imagePath, Integer.valueOf(color));

      // This stop list and orientation are repeated in MovieDetailsBinder for cached colors, so
      // both must change together.
      int[] colors = {color, ColorUtils.setAlphaComponent(color, 190), ColorUtils.setAlphaComponent(color, 50), ColorUtils.setAlphaComponent(color, 25), ColorUtils.setAlphaComponent(color, 15), 0};
      GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
      GradientDrawable drawable = new GradientDrawable(orientation, colors);
      ((MainScreenBaseBinding) fragment.getBinding()).separatorBottom.setBackgroundColor(color);
      ((MainScreenBaseBinding) fragment.getBinding()).frameLayout.setForeground(drawable);
      return Unit.INSTANCE;
   }
}
