package app.home;

import android.graphics.Bitmap;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import j0.Q_2;

public final class BackdropPaletteTransform extends K2.a_2 {
   public final HomeFragment fragment;
   public final Movie movie;

   public BackdropPaletteTransform(HomeFragment fragment, Movie movie) {
      this.fragment = fragment;
      this.movie = movie;
   }

   @Override
   public final String a() {
      return "";
   }

   @Override
   public final Bitmap b(Bitmap bitmap, I2.i_2 size) {
      // The palette is extracted from a copy; the original bitmap is passed on unchanged
      Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
      HomeFragment fragment = this.fragment;
      y8.A_2.t(Q_2.e(fragment), null, null, new BackdropPaletteJob(copy, size, fragment, this.movie, null), 3);
      return bitmap;
   }
}
