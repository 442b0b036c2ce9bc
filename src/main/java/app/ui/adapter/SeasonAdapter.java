/*
 * Shows SourceSeason rows with a season count and release year, and highlights the row whose
 * position equals selectedSeason. Each SeasonHolder keeps this adapter so the bind can read that
 * index. Every row's click listener is built with the adapter, the season and the holder.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ItemSeasonBinding;
import app.castdetail.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import app.playlist.IndexedClickListener;
import app.movie.model.SourceSeason;
import app.util.EpisodeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SeasonAdapter extends ListAdapter {
   public final Function1 listener;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(21);
   /**
    * Index of the highlighted row. It starts at 0, so the first row shows as selected; changing it
    * rebinds nothing, so rows change style only when they are next bound.
    */
   public int selectedSeason;

   public SeasonAdapter(Function1 listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemSeasonBinding binding = (ItemSeasonBinding) DataBindingUtil.inflate(inflater, 2131558530, parent, false);
      return new SeasonHolder(this, binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SeasonHolder holder = (SeasonHolder) viewHolder;
      SourceSeason season = (SourceSeason) getItem(position);
      String releaseDate = season.airDate;
      ItemSeasonBinding binding = holder.binding;
      SeasonAdapter adapter = holder.adapter;
      // Compares with the holder's adapter position, not the position argument.
      boolean selected = adapter.selectedSeason == holder.getBindingAdapterPosition();
      // The color, background and tick visibility are all set from the flag, so a recycled row
      // drops any earlier selected styling; the tick uses VISIBLE (0) or GONE (8).
      int color = holder.itemView.getContext().getColor(selected ? 2131099711 : 2131099735);
      View root = binding.getRoot();
      TextView textYear = binding.textYear;
      TextView textCount = binding.textCount;
      binding.container.setBackgroundResource(selected ? 2131230922 : 2131230916);
      View imageTick = binding.imageTick;
      imageTick.setVisibility(selected ? 0 : 8);
      textCount.setTextColor(color);
      textYear.setTextColor(color);
      textCount.setText(root.getResources().getString(2131951765, EpisodeFormatter.format(Float.valueOf(season.seasonNumber))));
      // Both formatters are created on each bind with the default locale.
      DateFormat inputFormat = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
      DateFormat outputFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

      // Show only the year; keep the raw value when it cannot be parsed
      try {
         // For example, "2019-05-03" is shown as "2019". The catch also covers a null date, which
         // is then passed to setText unchanged.
         Date date = inputFormat.parse(releaseDate);
         releaseDate = outputFormat.format(date);
      } catch (Exception e) {
      }

      textYear.setText(releaseDate);
      root.setOnClickListener(new IndexedClickListener(adapter, season, holder, 6));
   }
}
