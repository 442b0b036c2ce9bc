/*
 * Shows episode types as a row of buttons and moves a single selection among them. Each bind marks
 * the selected button with a foreground and tint, picks an icon from the type code, and adds the
 * last episode number to the label when that number is positive. A click clears the first selected
 * item, selects the clicked one, rebinds both rows, then passes the type to the FilterListAction.
 * That action refilters the panel's episode list.
 */
package app.movie.detail;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemEpisodeTypeBinding;
import app.castdetail.ItemDiffCallback;
import app.util.EpisodeFormatter;
import app.movie.model.EpisodeType;
import com.lanvibex.android.tv.view.ro.RoButton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

// Version/type filter buttons
public final class ButtonAdapter extends ListAdapter {
	public final FilterListAction clickListener;

	public ButtonAdapter(FilterListAction filterListAction) {
		super(new ItemDiffCallback(17));
		this.clickListener = filterListAction;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
		ButtonViewHolder holder = (ButtonViewHolder) baseViewHolder;
		ItemEpisodeTypeBinding binding = holder.binding;
		EpisodeType episodeType = (EpisodeType) getItem(position);

		if (episodeType.isSelected) {
			binding.button.setForeground(binding.getRoot().getContext().getDrawable(2131230897));
			binding.button.setTextColor(ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099754));
			EpisodeFormatter.applyTint(binding.button, ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099754));
		} else {
			binding.button.setForeground(null);
			EpisodeFormatter.applyTint(binding.button, ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099747));
		}
		int type = episodeType.type;
		// Type 2 and types 3 or 4 get their own icons; every other code, including 1 or unknown
		// values, keeps this default.
		int iconRes = 2131231143;
		if (type == 2) {
			iconRes = 2131231116;
		} else if (type == 3 || type == 4) {
			iconRes = 2131231147;
		}

		RoButton roButton = binding.button;
		roButton.setIconStart(iconRes);
		String lastEpFormatted = EpisodeFormatter.format(Float.valueOf(episodeType.lastEp));
		String str5 = roButton.getResources().getString(2131951756, episodeType.title, lastEpFormatted);
		// Example: lastEp 12 puts the title and the formatted number into the string resource,
		// while lastEp 0, a negative value or NaN (since !(NaN > 0) is true) shows the bare title.
		if (!(episodeType.lastEp > 0.0f)) {
			str5 = episodeType.title;
		}
		roButton.setText(str5);
		// IndexedClickListener kind 3 (in the other copy): the first selected type is cleared, the
		// clicked one selected, and both rows rebound before the listener runs.
		roButton.setOnClickListener(v -> {
			// Only the first selected item found is cleared and notified; if none is selected
			// nothing is notified here.
			int index = 0;
			for (Object element : getCurrentList()) {
				EpisodeType other = (EpisodeType) element;
				if (other.isSelected) {
					other.isSelected = false;
					notifyItemChanged(index);
					break;
				}
				index++;
			}
			// The item is changed in place rather than through a new list, so notifyItemChanged is
			// what makes the row redraw.
			episodeType.isSelected = true;
			// The position is read when the click happens, so it follows the holder even if rows
			// moved after binding.
			notifyItemChanged(holder.getBindingAdapterPosition());
			this.clickListener.invoke(episodeType);
		});
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		ItemEpisodeTypeBinding binding = (ItemEpisodeTypeBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558500, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new ButtonViewHolder(binding);
	}
}
