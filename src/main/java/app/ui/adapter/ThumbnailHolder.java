package app.ui.adapter;

import M1.q0_2;

import app.binding.ThumbnailBinding2;
import app.castdetail.ItemClickListener;
import app.movie.model.PreviewItem;
import app.player.PlayerHolder;

import android.view.View;

public final class ThumbnailHolder extends q0_2 {
   public PreviewItem item;
   public final ThumbnailBinding2 binding;
   /**
    * Pixel sizes from PlayerSizeSupplier variants 0 and 1.
    */
   public final Q6.l_2 widthPx;
   public final Q6.l_2 heightPx;

   public ThumbnailHolder(ThumbnailBinding2 binding, PlayerHolder seekAction) {
      super(binding.g);
      this.binding = binding;
      PlayerSizeSupplier widthSupplier = new PlayerSizeSupplier(this, 0);
      this.widthPx = new Q6.l_2(widthSupplier);
      PlayerSizeSupplier heightSupplier = new PlayerSizeSupplier(this, 1);
      this.heightPx = new Q6.l_2(heightSupplier);
      View imageThumbnail = binding.imageThumbnail;
      // Click and focus listeners are set once here and read holder.item, which each bind
      // replaces.
      imageThumbnail.setOnClickListener(new ItemClickListener(9, this, seekAction));
      imageThumbnail.setOnFocusChangeListener(new FocusChangeListener(0, this, seekAction));
   }
}
