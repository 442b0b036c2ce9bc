/*
 * A Coil transformation that hands an ARGB_8888 copy of each decoded backdrop to a
 * BackdropPaletteJob and returns the bitmap it was given, so the image is shown without waiting
 * for the color extraction.
 */
package app.home;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import coil3.size.Size;
import coil3.transform.Transformation;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackdropPaletteTransform extends Transformation {
   public final HomeFragment fragment;
   public final Movie movie;

   public BackdropPaletteTransform(HomeFragment fragment, Movie movie) {
      this.fragment = fragment;
      this.movie = movie;
   }

   @Override
   public final String getCacheKey() {
      return "";
   }

   @Override
   public final Object transform(Bitmap bitmap, Size size, Continuation continuation) {
      // The palette is extracted from a copy; the original bitmap is passed on unchanged
      Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
      HomeFragment fragment = this.fragment;
      // Runs on the fragment's lifecycleScope, so the job is cancelled with the fragment's
      // lifecycle; launch calls create with its own continuation, which replaces the null
      // completion passed here.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackdropPaletteJob(copy, size, fragment, this.movie, null));
      return bitmap;
   }
}
