/*
 * Shows SourceEpisode items as cards, each with a thumbnail loaded through Coil and a title built
 * from the episode number and name. onCreateViewHolder inflates the row binding and wraps it in an
 * EpisodeHolder that keeps this adapter. onBindViewHolder reads defaultEpisode through that holder
 * to choose which version's thumbnail to show, then attaches a click listener built with the
 * adapter and the bound item. Item comparisons come from the shared static diff callback.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ItemEpisodeBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import app.movie.model.SourceEpisode;
import app.movie.model.VersionEpisode;
import app.util.EpisodeFormatter;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;
import java.util.List;

import local.EpisodeLabels;

import kotlin.collections.CollectionsKt;

public final class EpisodeAdapter extends ListAdapter {
   /**
    * Callback given at construction; this class stores it but does not read it.
    */
   public final Function1 listener;
   /**
    * Version type whose thumbnail is preferred; the constructor always sets it to 1.
    */
   public final int defaultEpisode;
   /**
    * One instance shared by every EpisodeAdapter.
    */
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(20);

   public EpisodeAdapter(Function1 listener) {
      super(diffCallback);
      this.listener = listener;
      this.defaultEpisode = 1;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemEpisodeBinding binding = (ItemEpisodeBinding) DataBindingUtil.inflate(inflater, 2131558497, parent, false);
      return new EpisodeHolder(this, binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      EpisodeHolder holder = (EpisodeHolder) viewHolder;
      SourceEpisode item = (SourceEpisode) getItem(position);
      View itemView = holder.itemView;
      float pos = item.episodeNumber;
      String episodeName = item.name;
      ItemEpisodeBinding binding = holder.binding;
      EpisodeAdapter adapter = holder.adapter;
      List images = item.versions;
      // Prefer the image of the default type, else the first one
      Iterator iterator = images.iterator();
      Object element;
      // Walks the versions until one's type equals defaultEpisode, and leaves element null if it
      // runs out first; for example, types [2, 1, 1] stop on the second entry.
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while(((VersionEpisode)element).type != adapter.defaultEpisode);

      VersionEpisode image = (VersionEpisode)element;
      // An empty versions list leaves image null here too, so the request below is given null
      // data.
      if (image == null) {
         image = (VersionEpisode)CollectionsKt.firstOrNull(images);
      }

      ShapeableImageView imageEpisode = binding.imageEpisode;
      ImageRequest.Builder request = new ImageRequest.Builder(imageEpisode.getContext());
      request.data(image != null ? image.thumbnail : null);
      ImageRequests_androidKt.target(request, imageEpisode);
      SingletonImageLoader.get(imageEpisode.getContext()).enqueue(request.build());
      TextView textTitle = binding.textTitle;
      // A blank name picks the number-only string; otherwise the formatted number and the name
      // fill the two-argument string.
      String title = !StringsKt.isBlank(episodeName)
            ? itemView.getResources().getString(2131951750, EpisodeFormatter.format(Float.valueOf(pos)), episodeName)
            : itemView.getResources().getString(2131951753, EpisodeFormatter.format(Float.valueOf(pos)));
      textTitle.setText(EpisodeLabels.card(item.id, title));
      // Set on every bind so the listener carries the item now in this row, not one from an
      // earlier use of a recycled view.
      binding.getRoot().setOnClickListener(new ItemClickListener(11, adapter, item));
   }
}
