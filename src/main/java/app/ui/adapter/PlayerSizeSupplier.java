package app.ui.adapter;

/**
 * Variant 0 supplies the thumbnail width and any other variant the height, both from dimension
 * resources.
 */
public final class PlayerSizeSupplier implements f7.a_2 {
   public final int variant;
   public final ThumbnailHolder holder;

   public PlayerSizeSupplier(ThumbnailHolder holder, int variant) {
      this.variant = variant;
      this.holder = holder;
   }

   /**
    * Reads the resources of the holder's view on each call.
    */
   @Override
   public final Object e() {
      int size;
      switch(this.variant) {
      case 0:
         size = this.holder.a.getResources().getDimensionPixelSize(2131165759);
         break;
      default:
         size = this.holder.a.getResources().getDimensionPixelSize(2131165526);
      }

      return size;
   }
}
