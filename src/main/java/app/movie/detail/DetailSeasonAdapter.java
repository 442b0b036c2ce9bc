/*
 * Shows the season list with one highlighted row. The adapter-wide selectedPosition decides, at
 * each bind, the row's background, tick icon and text color. Each row shows the formatted season
 * number and the air date cut down to its year when it parses. A click first reports the season to
 * the listener, then moves the highlight and rebinds the new and old rows.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemSeasonBinding;
import app.castdetail.ItemDiffCallback;
import app.util.EpisodeFormatter;
import kotlin.jvm.functions.Function1;
import app.movie.model.Season;
import ui.dpad.AsyncListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Season list
public final class DetailSeasonAdapter extends AsyncListAdapter {
	/**
	 * One diff callback is shared by every instance of this adapter.
	 */
	public static final ItemDiffCallback diffCallback2;
	public final Function1 clickListener;
	/**
	 * Starts at 0, so the first row shows as selected before any click.
	 */
	public int selectedPosition;

	static {
		diffCallback2 = new ItemDiffCallback(15);
	}

	public DetailSeasonAdapter(Function1 functionRef) {
		super(diffCallback2);
		this.clickListener = functionRef;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
		SectionViewHolder holder = (SectionViewHolder) baseViewHolder;
		Object obj = this.currentList.get(position);
		Intrinsics.checkNotNullParameter(obj, "item");
		Season season = (Season) obj;
		ItemSeasonBinding binding = holder.binding;
		DetailSeasonAdapter adapter = holder.adapter;
		String currentAirDate = season.airDate;
		// The holder's current adapter position is compared, not the bind argument.
		boolean isSelected = adapter.selectedPosition == holder.getBindingAdapterPosition();
		int textColor = holder.itemView.getContext().getColor(isSelected ? 2131099711 : 2131099735);
		View containerView = binding.container;
		View rootView = binding.getRoot();
		TextView yearTextView = binding.textYear;
		TextView seasonNameTextView = binding.textCount;
		containerView.setBackgroundResource(isSelected ? 2131230922 : 2131230916);
		View seasonSelectedIcon = binding.imageTick;
		Intrinsics.checkNotNullExpressionValue(seasonSelectedIcon, "imageTick");
		seasonSelectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
		seasonNameTextView.setTextColor(textColor);
		yearTextView.setTextColor(textColor);
		String seasonNumber = EpisodeFormatter.format(season.seasonNumber);
		seasonNameTextView.setText(rootView.getResources().getString(2131951765, seasonNumber));
		DateFormat srcSdf = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
		DateFormat dstSdf = new SimpleDateFormat("yyyy", Locale.getDefault());
		// A null or unparseable airDate throws here; the exception is swallowed and the raw string
		// is shown. Example: "2019-04-12" becomes "2019", while "TBA" stays "TBA".
		try {
			Date date = srcSdf.parse(currentAirDate);
			Intrinsics.checkNotNull(date);
			currentAirDate = dstSdf.format(date);
		} catch (Exception e) {
		}
		yearTextView.setText(currentAirDate);
		// Listener is set on every bind so a recycled row refers to the season now bound to it.
		// IndexedClickListener kind 2 (in the other copy): the listener runs first, then the selection
		// moves and both rows are rebound.
		rootView.setOnClickListener(v -> {
			adapter.clickListener.invoke(season);
			// If the clicked row was already selected, the same row is notified twice.
			int oldSelected = adapter.selectedPosition;
			adapter.selectedPosition = holder.getBindingAdapterPosition();
			adapter.notifyItemChanged(holder.getBindingAdapterPosition());
			adapter.notifyItemChanged(oldSelected);
		});
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		ItemSeasonBinding binding = (ItemSeasonBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558530, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new SectionViewHolder(this, binding);
	}
}
