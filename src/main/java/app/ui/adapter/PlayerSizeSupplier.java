/*
 * Supplies a pixel size from the row's resources for ThumbnailHolder's lazy width and height.
 * Variant 0 reads one dimension resource and any other variant reads another. The value is read
 * only when the lazy is first asked for it, and it is returned boxed as an Integer.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;

public final class PlayerSizeSupplier implements Function0 {
   public final int variant;
   public final ThumbnailHolder holder;

   public PlayerSizeSupplier(ThumbnailHolder holder, int variant) {
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      int size;
      switch(this.variant) {
      case 0:
         size = this.holder.itemView.getResources().getDimensionPixelSize(2131165759);
         break;
      default:
         size = this.holder.itemView.getResources().getDimensionPixelSize(2131165526);
      }

      return size;
   }
}
