/*
 * Holds one seek-strip thumbnail row: its binding, the PreviewItem it shows, and its pixel width
 * and height, which are resolved lazily. Click and focus listeners are attached once here with the
 * holder and seekAction, so they act on whichever item the adapter last stored. item is null until
 * the first bind.
 */
package app.ui.adapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPlayerSeekBinding;
import app.castdetail.ItemClickListener;
import app.movie.model.PreviewItem;
import app.player.PlayerHolder;

import android.view.View;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
   public PreviewItem item;
   public final ItemPlayerSeekBinding binding;
   /**
    * Resolved on first use from a dimension resource through PlayerSizeSupplier variant 0;
    * heightPx uses variant 1.
    */
   public final Lazy widthPx;
   public final Lazy heightPx;

   public ThumbnailHolder(ItemPlayerSeekBinding binding, PlayerHolder seekAction) {
      super(binding.getRoot());
      this.binding = binding;
      PlayerSizeSupplier widthSupplier = new PlayerSizeSupplier(this, 0);
      this.widthPx = LazyKt.lazy(widthSupplier);
      PlayerSizeSupplier heightSupplier = new PlayerSizeSupplier(this, 1);
      this.heightPx = LazyKt.lazy(heightSupplier);
      View imageThumbnail = binding.thumbnailView;
      imageThumbnail.setOnClickListener(new ItemClickListener(9, this, seekAction));
      // Variant 0 updates the player's preview position when this thumbnail gains focus.
      imageThumbnail.setOnFocusChangeListener(new FocusChangeListener(0, this, seekAction));
   }
}
