package app.home;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseBooleanArray;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import app.binding.MainScreenBaseBinding;

import java.util.ArrayList;
import java.util.Map;

/**
 * Picks a color from the left third of a backdrop bitmap by scoring quantized swatches against six
 * targets, caches it under the movie's image path and paints the separator and the gradient
 * foreground with it.
 */
public final class BackdropPaletteJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap bitmap;
   public final I2.i_2 size;
   public final HomeFragment fragment;
   public final Movie movie;

   public BackdropPaletteJob(Bitmap bitmap, I2.i_2 size, HomeFragment fragment, Movie movie, Continuation completion) {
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
      ArrayList targets = new ArrayList<>();
      ArrayList filters = new ArrayList<>();

      Bitmap bitmap = this.bitmap;
      // A recycled bitmap can no longer be read, so it is rejected before any sampling.
      if (bitmap == null || bitmap.isRecycled()) {
         throw new IllegalArgumentException("Bitmap is not valid");
      }

      filters.add(F1.e_2.a);
      targets.add(F1.f_2.d);
      targets.add(F1.f_2.e);
      targets.add(F1.f_2.f);
      targets.add(F1.f_2.g);
      targets.add(F1.f_2.h);
      targets.add(F1.f_2.i);

      // Only the left third of the target size is sampled
      I2.i_2 size = this.size;
      I2.c_2 width = size.a;
      // A dimension that is not an I2.a_2 falls back to 1920 by 1080. A width of 1920 gives a
      // region 640 wide, and a width under 3 gives 0, which fails the intersect check below.
      int regionRight = (width instanceof I2.a_2 ? ((I2.a_2) width).a : 1920) / 3;
      I2.c_2 height = size.b;
      int regionBottom = height instanceof I2.a_2 ? ((I2.a_2) height).a : 1080;

      Rect region = new Rect();
      region.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // This clips the region to the bitmap. It throws when nothing is left, for example when the
      // region is empty.
      if (!region.intersect(0, 0, regionRight, regionBottom)) {
         throw new IllegalArgumentException("The given region must intersect with the Bitmap's dimensions.");
      }

      // Downsample to about 12544 pixels before quantizing
      int bitmapWidth = bitmap.getWidth();
      int bitmapArea = bitmap.getHeight() * bitmapWidth;
      double scaleRatio;
      // For example, 1280x720 has 921600 pixels, a ratio of 112/960, about 0.117, and scales to
      // about 150x84. The value -1 marks that no scaling is needed.
      if (bitmapArea > 12544) {
         scaleRatio = Math.sqrt((double) 12544 / bitmapArea);
      } else {
         scaleRatio = -1.0;
      }

      Bitmap scaledBitmap;
      if (scaleRatio <= 0.0) {
         scaledBitmap = bitmap;
      } else {
         scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scaleRatio),
               (int) Math.ceil(bitmap.getHeight() * scaleRatio), false);
      }

      // The region is in original pixels, so it is rescaled. The scale is read from the actual
      // scaled width because of the ceil rounding. Floor and ceil widen the region, and min keeps
      // it inside the scaled bitmap.
      if (scaledBitmap != bitmap) {
         double scale = (double) scaledBitmap.getWidth() / bitmap.getWidth();
         region.left = (int) Math.floor(region.left * scale);
         region.top = (int) Math.floor(region.top * scale);
         region.right = Math.min((int) Math.ceil(region.right * scale), scaledBitmap.getWidth());
         region.bottom = Math.min((int) Math.ceil(region.bottom * scale), scaledBitmap.getHeight());
      }

      int scaledWidth = scaledBitmap.getWidth();
      int scaledHeight = scaledBitmap.getHeight();
      int[] pixels = new int[scaledWidth * scaledHeight];
      scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);

      int regionWidth = region.width();
      int regionHeight = region.height();
      int[] regionPixels = new int[regionWidth * regionHeight];
      for (int row = 0; row < regionHeight; row++) {
         // Rows of the region are copied into one contiguous array. The source stride is the full
         // scaled width.
         System.arraycopy(pixels, (region.top + row) * scaledWidth + region.left, regionPixels, row * regionWidth, regionWidth);
      }

      F1.c_2[] filterArray = filters.isEmpty() ? null : (F1.c_2[]) filters.toArray(new F1.c_2[filters.size()]);
      F1.b_2 quantizer = new F1.b_2(regionPixels, filterArray);
      // Only the scaled copy is recycled, and only after quantizing has read its pixels. The input
      // bitmap is never recycled here.
      if (scaledBitmap != bitmap) {
         scaledBitmap.recycle();
      }

      SparseBooleanArray usedColors = new SparseBooleanArray();
      o.i_2 selectedSwatches = new o.e_2(0);
      ArrayList swatches = quantizer.c;

      // The most populous swatch is the reference for the population score
      int swatchCount = swatches.size();
      int maxPopulation = Integer.MIN_VALUE;
      F1.d_2 dominantSwatch = null;
      for (int i = 0; i < swatchCount; i++) {
         F1.d_2 swatch = (F1.d_2) swatches.get(i);
         int population = swatch.e;
         if (population > maxPopulation) {
            dominantSwatch = swatch;
            maxPopulation = population;
         }
      }

      int targetCount = targets.size();
      for (int t = 0; t < targetCount; t++) {
         F1.f_2 target = (F1.f_2) targets.get(t);
         float[] weights = target.c;
         float[] saturationTargets = target.a;

         // Normalize the positive weights so they sum to 1
         float weightSum = 0.0F;
         // The weights are rewritten in place on the shared target objects. On a later run they
         // already sum to 1, so dividing again leaves them effectively unchanged.
         for (float weight : weights) {
            if (weight > 0.0F) {
               weightSum += weight;
            }
         }
         if (weightSum != 0.0F) {
            int weightCount = weights.length;
            for (int w = 0; w < weightCount; w++) {
               float weight = weights[w];
               if (weight > 0.0F) {
                  weights[w] = weight / weightSum;
               }
            }
         }

         int candidateCount = swatches.size();
         float bestScore = 0.0F;
         F1.d_2 bestSwatch = null;
         for (int i = 0; i < candidateCount; i++) {
            F1.d_2 swatch = (F1.d_2) swatches.get(i);
            float[] hsl = swatch.b();
            float saturation = hsl[1];
            float[] lightnessTargets = target.b;
            // Index 0 and 2 are the accepted minimum and maximum, and index 1 is the ideal value.
            // A color already taken by an earlier target is skipped, so the order of targets
            // matters.
            if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
               float lightness = hsl[2];
               if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.d)) {
                  float[] swatchHsl = swatch.b();
                  int dominantPopulation = dominantSwatch != null ? dominantSwatch.e : 1;
                  float[] scoreWeights = target.c;
                  float saturationWeight = scoreWeights[0];
                  float saturationScore = saturationWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                  float lightnessWeight = scoreWeights[1];
                  float lightnessScore = lightnessWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                  float populationWeight = scoreWeights[2];
                  // A swatch that hits both ideal values and has the dominant population scores
                  // the full weight sum, which is 1 after normalization.
                  float score = saturationScore + lightnessScore + (populationWeight > 0.0F ? (float) swatch.e / dominantPopulation * populationWeight : 0.0F);
                  // The first eligible swatch is taken even with a score of 0. Later ones replace
                  // it only on a strictly higher score.
                  if (bestSwatch == null || score > bestScore) {
                     bestSwatch = swatch;
                     bestScore = score;
                  }
               }
            }
         }
         if (bestSwatch != null) {
            usedColors.append(bestSwatch.d, true);
         }
         // Null is stored when no swatch fits the target.
         selectedSwatches.put(target, bestSwatch);
      }
      usedColors.clear();

      HomeFragment fragment = this.fragment;
      int fallbackColor = fragment.requireContext().getColor(2131099702);
      // F1.f_2.i is matched last, so it only chooses among colors the other five targets left.
      // Without a match the color resource is used.
      F1.d_2 accentSwatch = (F1.d_2) selectedSwatches.get(F1.f_2.i);
      int color = F.a_2.h(accentSwatch != null ? accentSwatch.d : fallbackColor, 255);
      Map paletteCache = fragment.getHomeViewModel().paletteCache;
      String imagePath = this.movie.imagePath;
      // A null path is cached under the empty string.
      paletteCache.put(imagePath == null ? "" : imagePath, Integer.valueOf(color));

      // This stop list and orientation are repeated in MovieDetailsBinder for cached colors, so
      // both must change together.
      int[] colors = {color, F.a_2.h(color, 190), F.a_2.h(color, 50), F.a_2.h(color, 25), F.a_2.h(color, 15), 0};
      GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
      GradientDrawable drawable = new GradientDrawable(orientation, colors);
      ((MainScreenBaseBinding) fragment.getBinding()).separatorBottom.setBackgroundColor(color);
      ((MainScreenBaseBinding) fragment.getBinding()).frameLayout.setForeground(drawable);
      return Unit.INSTANCE;
   }
}
