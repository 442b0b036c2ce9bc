/*
 * Holds a checkable-button row and its current EpisodeType. The click listener is attached once
 * here with the holder and the callback, so it stays in place while the holder is rebound. item is
 * null until the first bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CheckableButtonBinding;
import app.castdetail.ItemClickListener;
import app.movie.model.EpisodeType;
import kotlin.jvm.functions.Function1;

public final class OptionHolder extends RecyclerView.ViewHolder {
   public EpisodeType item;
   public final CheckableButtonBinding binding;

   public OptionHolder(CheckableButtonBinding binding, Function1 listener) {
      super(binding.getRoot());
      this.binding = binding;
      binding.checkableButton.setOnClickListener(new ItemClickListener(8, this, listener));
   }
}
