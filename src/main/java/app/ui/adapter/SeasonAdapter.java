package app.ui.adapter;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ItemSeasonBinding;
import app.castdetail.ItemDiffCallback;
import app.events.ActionListener;
import app.playlist.IndexedClickListener;
import app.movie.model.Season;
import app.util.EpisodeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SeasonAdapter extends H {
   public final ActionListener listener;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(21);
   /**
    * Only rows that are bound again after a change show the new selection.
    */
   public int selectedSeason;

   public SeasonAdapter(ActionListener listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final q0_2 g(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemSeasonBinding binding = (ItemSeasonBinding) U.b_2.b(inflater, 2131558530, parent, false);
      return new SeasonHolder(this, binding);
   }

   @Override
   public final void f(q0_2 viewHolder, int position) {
      SeasonHolder holder = (SeasonHolder) viewHolder;
      Season season = (Season) m(position);
      String releaseDate = season.releaseDate;
      ItemSeasonBinding binding = holder.binding;
      SeasonAdapter adapter = holder.adapter;
      // Compares with holder.f(), not the position argument.
      boolean selected = adapter.selectedSeason == holder.f();
      int color = holder.a.getContext().getColor(selected ? 2131099711 : 2131099735);
      View root = binding.g;
      TextView textYear = binding.textYear;
      TextView textCount = binding.textCount;
      // Background, tick and both text colours are set on both branches so a recycled row drops
      // its earlier state.
      binding.container.setBackgroundResource(selected ? 2131230922 : 2131230916);
      View imageTick = binding.imageTick;
      imageTick.setVisibility(selected ? 0 : 8);
      textCount.setTextColor(color);
      textYear.setTextColor(color);
      textCount.setText(root.getResources().getString(2131951765, EpisodeFormatter.format(Float.valueOf(season.number))));
      // Created on every bind, so no formatter is shared between calls.
      DateFormat inputFormat = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
      DateFormat outputFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

      // Show only the year; keep the raw value when it cannot be parsed
      try {
         // A null or unparsable date throws, the exception is caught, and releaseDate keeps its
         // raw value, null included.
         Date date = inputFormat.parse(releaseDate);
         releaseDate = outputFormat.format(date);
      } catch (Exception e) {
      }

      textYear.setText(releaseDate);
      // Listener captures this season and holder on each bind.
      root.setOnClickListener(new IndexedClickListener(adapter, season, holder, 6));
   }
}
