package app.ui.adapter;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ItemEpisodeBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.events.ActionListener;
import app.movie.model.Episode;
import app.movie.model.EpisodeImage;
import coil.network.CoilHelpers;
import app.util.EpisodeFormatter;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;
import java.util.List;

import local.EpisodeLabels;

import R6.m_2;

public final class EpisodeAdapter extends H {
   public final ActionListener listener;
   /**
    * Always 1; the image type preferred for the thumbnail.
    */
   public final int defaultEpisode;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(20);

   public EpisodeAdapter(ActionListener listener) {
      super(diffCallback);
      this.listener = listener;
      this.defaultEpisode = 1;
   }

   @Override
   public final q0_2 g(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemEpisodeBinding binding = (ItemEpisodeBinding) U.b_2.b(inflater, 2131558497, parent, false);
      return new EpisodeHolder(this, binding);
   }

   @Override
   public final void f(q0_2 viewHolder, int position) {
      EpisodeHolder holder = (EpisodeHolder) viewHolder;
      Episode item = (Episode) m(position);
      View itemView = holder.a;
      float pos = item.number;
      String episodeName = item.name;
      ItemEpisodeBinding binding = holder.binding;
      EpisodeAdapter adapter = holder.adapter;
      List images = item.images;
      // Prefer the image of the default type, else the first one
      Iterator iterator = images.iterator();
      Object element;
      // Stops at the first image whose type equals defaultEpisode; element ends as null when none
      // matches.
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while(((EpisodeImage)element).type != adapter.defaultEpisode);

      EpisodeImage image = (EpisodeImage)element;
      // The fallback is used only when no image has the preferred type.
      if (image == null) {
         image = (EpisodeImage)m_2.j0(images);
      }

      ShapeableImageView imageEpisode = binding.imageEpisode;
      // A null image passes a null url.
      CoilHelpers.loadOrGone(imageEpisode, image != null ? image.url : null);
      TextView textTitle = binding.textTitle;
      // A blank name uses the number-only format; otherwise the title shows both number and name.
      String title = !w8.h_2.w0(episodeName)
            ? itemView.getResources().getString(2131951750, EpisodeFormatter.format(Float.valueOf(pos)), episodeName)
            : itemView.getResources().getString(2131951753, EpisodeFormatter.format(Float.valueOf(pos)));
      textTitle.setText(EpisodeLabels.card(item.id, title));
      // Each bind makes a new listener holding the adapter and this item.
      binding.g.setOnClickListener(new ItemClickListener(11, adapter, item));
   }
}
