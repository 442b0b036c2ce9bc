/*
 * Fills the player's seek strip with PreviewItem steps and loads each step's thumbnail through
 * Coil. submitSeekSteps turns a PreviewInfo into evenly spaced steps and submits them.
 * onBindViewHolder stores the item on the ThumbnailHolder, whose click and focus listeners share
 * seekAction. It then requests the image sized from the holder's lazy width and height, with FILL
 * scaling, an error drawable and EdgeCropTransformation.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.binding.ItemPlayerSeekBinding;
import app.castdetail.ItemDiffCallback;
import app.ui.base.EdgeCropTransformation;
import app.movie.model.PreviewInfo;
import app.movie.model.PreviewItem;
import app.player.PlayerHolder;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThumbnailAdapter extends ListAdapter {
   /**
    * Passed to every holder for its click and focus listeners.
    */
   public final PlayerHolder seekAction;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(18);

   public ThumbnailAdapter(PlayerHolder seekAction) {
      super(diffCallback);
      this.seekAction = seekAction;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemPlayerSeekBinding binding = (ItemPlayerSeekBinding) DataBindingUtil.inflate(inflater, 2131558524, parent, false);
      return new ThumbnailHolder(binding, this.seekAction);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
      PreviewItem item = (PreviewItem) getItem(position);
      holder.item = item;
      String url = item.url;
      // A blank url is shown as a black placeholder
      Object data = StringsKt.isBlank(url) ? new ColorDrawable(-16777216) : url;
      ImageView imageThumbnail = holder.binding.thumbnailView;
      ImageLoader imageLoader = SingletonImageLoader.get(imageThumbnail.getContext());
      ImageRequest.Builder builder = new ImageRequest.Builder(imageThumbnail.getContext());
      builder.data(data);
      ImageRequests_androidKt.target(builder, imageThumbnail);
      // The first access resolves each lazy dimension resource, after the item view exists.
      int w = ((Number)holder.widthPx.getValue()).intValue();
      int h = ((Number)holder.heightPx.getValue()).intValue();
      // Height of the frame at a 2.35:1 aspect ratio
      int d = (int)(w / 2.35F);
      // For example, w 470 and h 150 give d 200, baseH 100 and a request of 235 by 100; w must be
      // at least 3, or d is 0 and the width division throws ArithmeticException.
      int baseH = h - d + h;
      builder.size(w * baseH / d, baseH);
      builder.scale(Scale.FILL);
      ImageRequests_androidKt.error(builder, 2131231124);
      ImageRequests_androidKt.transformations(builder, new EdgeCropTransformation());
      ImageRequest request = builder.build();
      imageLoader.enqueue(request);
   }

   public final void submitSeekSteps(PreviewInfo pi) {
      // IntRange includes both ends, so imageCount 3 gives four steps, 0 through 3, and a negative
      // count gives an empty list.
      IntRange spec = new IntRange(0, pi.imageCount);
      ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spec, 10));
      Iterator iterator = spec.iterator();

      while(iterator.hasNext()) {
         int it = ((IntIterator)iterator).nextInt();
         // The first step has no preview image; the others fill the zero-padded index into the template
         String preview = it == 0 ? "" : w8.p_2.l0(pi.preview, "{count}", StringsKt.padStart(String.valueOf(it), 3, '0'));
         // Each step's time is its index times 10,000, so step 3 sits at 30,000.
         destination.add(new PreviewItem(it, it * 10000L, preview));
      }

      this.submitList(destination);
   }
}
