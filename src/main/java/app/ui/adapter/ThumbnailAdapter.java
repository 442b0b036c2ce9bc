package app.ui.adapter;

import R6.z_2;

import app.binding.ThumbnailBinding2;
import app.castdetail.ItemDiffCallback;
import app.ui.base.EdgeCropTransformation;
import app.movie.model.PreviewInfo;
import app.movie.model.PreviewItem;
import app.player.PlayerHolder;

import M1.H;
import M1.q0_2;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

import t2.u_2;
import t2.x_2;

public final class ThumbnailAdapter extends H {
   public final PlayerHolder seekAction;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(18);

   public ThumbnailAdapter(PlayerHolder seekAction) {
      super(diffCallback);
      this.seekAction = seekAction;
   }

   @Override
   public final q0_2 g(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ThumbnailBinding2 binding = (ThumbnailBinding2) U.b_2.b(inflater, 2131558524, parent, false);
      return new ThumbnailHolder(binding, this.seekAction);
   }

   @Override
   public final void f(q0_2 viewHolder, int position) {
      ThumbnailHolder holder = (ThumbnailHolder) viewHolder;
      PreviewItem item = (PreviewItem) m(position);
      // Set before loading so the click and focus listeners see this row's item.
      holder.item = item;
      String url = item.url;
      // A blank url is shown as a black placeholder
      Object data = w8.h_2.w0(url) ? new ColorDrawable(-16777216) : url;
      ImageView imageThumbnail = holder.binding.imageThumbnail;
      t2.l_2 imageLoader = x_2.a(imageThumbnail.getContext());
      H2.e_2 builder = new H2.e_2(imageThumbnail.getContext());
      builder.c = data;
      H2.m_2.e(builder, imageThumbnail);
      int w = ((Number)holder.widthPx.getValue()).intValue();
      int h = ((Number)holder.heightPx.getValue()).intValue();
      // Height of the frame at a 2.35:1 aspect ratio
      int d = (int)(w / 2.35F);
      // baseH is 2h minus d. For example, w=470 and h=300 give d=200 and baseH=400, so the request
      // is 940 by 400. w must be at least 3 px, or d is 0 and the division throws.
      int baseH = h - d + h;
      // The requested width keeps the w:d ratio at height baseH.
      builder.c(w * baseH / d, baseH);
      builder.n = I2.g.FILL;
      H2.m_2.a(builder, 2131231124);
      H2.j_2.a(builder, new EdgeCropTransformation());
      H2.i_2 request = builder.a();
      ((u_2)imageLoader).a(request);
   }

   /**
    * Builds one PreviewItem per step, placed at it * 10000 ms, so steps are 10 s apart; for
    * example, step 3 sits at 30000 ms.
    */
   public final void submitSeekSteps(PreviewInfo pi) {
      l7.a_2 spec = new l7.c_2(0, pi.imageCount, 1);
      ArrayList destination = new ArrayList<>(R6.o_2.R(spec, 10));
      Iterator iterator = spec.iterator();

      while(((l7.b_2)iterator).A) {
         int it = ((z_2)iterator).nextInt();
         // The first step has no preview image; the others fill the zero-padded index into the template
         String preview = it == 0 ? "" : w8.p_2.l0(pi.preview, "{count}", w8.h_2.z0(String.valueOf(it), 3));
         destination.add(new PreviewItem(it, it * 10000L, preview));
      }

      this.n(destination);
   }
}
