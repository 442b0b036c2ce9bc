package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemOptionBinding;
import app.castdetail.ItemClickListener;
import app.movie.model.MediaTrack;
import app.options.OptionListener;

public final class OptionHolder extends q0_2 {
   /**
    * Set on each bind. The click listener is made once, in the constructor, and reads this field,
    * so the field must track the bound row.
    */
   public MediaTrack item;
   public final ItemOptionBinding binding;

   public OptionHolder(ItemOptionBinding binding, OptionListener listener) {
      super(binding.g);
      this.binding = binding;
      binding.button.setOnClickListener(new ItemClickListener(8, this, listener));
   }
}
