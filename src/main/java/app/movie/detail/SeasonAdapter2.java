package app.movie.detail;

import app.binding.SeasonItemBinding;
import app.castdetail.ItemDiffCallback;
import app.util.EpisodeFormatter;
import app.function.FunctionRef;
import app.movie.model.Season;
import app.playlist.IndexedClickListener;
import ui.dpad.AsyncListAdapter;
import M1.q0_2;
import U.b_2;
import g7.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Season list
public final class SeasonAdapter2 extends AsyncListAdapter {
	/**
	 * Shared by every instance and handed to the superclass, so list updates are diffed with the
	 * same callback.
	 */
	public static final ItemDiffCallback diffCallback2;
	public final FunctionRef clickListener;
	public int selectedPosition;

	static {
		diffCallback2 = new ItemDiffCallback(15);
	}

	public SeasonAdapter2(FunctionRef functionRef) {
		super(diffCallback2);
		this.clickListener = functionRef;
	}

	@Override
	public final void f(q0_2 baseViewHolder, int position) {
		SectionViewHolder holder = (SectionViewHolder) baseViewHolder;
		Object obj = this.currentList.get(position);
		i_2.f(obj, "item");
		Season season = (Season) obj;
		SeasonItemBinding binding = holder.binding;
		SeasonAdapter2 adapter = holder.adapter;
		String currentAirDate = season.airDate;
		// Highlight is derived from selectedPosition on every bind; after changing it, the old and
		// new rows must be rebound to show the change.
		boolean isSelected = adapter.selectedPosition == holder.g();
		int textColor = holder.a.getContext().getColor(isSelected ? 2131099711 : 2131099735);
		View containerView = binding.container;
		View rootView = binding.rootView;
		TextView yearTextView = binding.yearText;
		TextView seasonNameTextView = binding.seasonName;
		containerView.setBackgroundResource(isSelected ? 2131230922 : 2131230916);
		View seasonSelectedIcon = binding.imageTick;
		i_2.e(seasonSelectedIcon, "imageTick");
		seasonSelectedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
		seasonNameTextView.setTextColor(textColor);
		yearTextView.setTextColor(textColor);
		String seasonNumber = EpisodeFormatter.format(season.seasonNumber);
		seasonNameTextView.setText(rootView.getResources().getString(2131951765, seasonNumber));
		// Formatters are local to each bind, so none is shared between calls.
		DateFormat srcSdf = new SimpleDateFormat("yyyy-mm-dd", Locale.getDefault());
		DateFormat dstSdf = new SimpleDateFormat("yyyy", Locale.getDefault());
		// If parsing fails, including on a null air date, the exception is swallowed and the raw
		// string is shown; "2019-05-10" parses and is shown as "2019".
		try {
			Date date = srcSdf.parse(currentAirDate);
			i_2.c(date);
			currentAirDate = dstSdf.format(date);
		} catch (Exception e) {
		}
		yearTextView.setText(currentAirDate);
		// Listener is set on every bind so a recycled row refers to the season now bound to it.
		rootView.setOnClickListener(new IndexedClickListener(adapter, season, holder, 2));
	}

	@Override
	public final q0_2 g(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false; the RecyclerView attaches the row itself.
		SeasonItemBinding binding = (SeasonItemBinding) b_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558530, viewGroup, false);
		i_2.e(binding, "inflate(...)");
		return new SectionViewHolder(this, binding);
	}
}
