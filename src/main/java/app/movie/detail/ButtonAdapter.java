package app.movie.detail;

import app.binding.ItemEpisodeTypeBinding;
import app.diff.DiffCallbacks;
import app.util.EpisodeFormatter;
import app.movie.model.EpisodeType;
import app.playlist.IndexedClickListener;
import M1.H;
import M1.q0_2;
import U.b_2;
import g7.i_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.lanvibex.android.tv.view.ro.RoButton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

// Version/type filter buttons
public final class ButtonAdapter extends H {
	public final FilterListAction clickListener;

	public ButtonAdapter(FilterListAction filterListAction) {
		super(DiffCallbacks.EPISODE_TYPE);
		this.clickListener = filterListAction;
	}

	@Override
	public final void f(q0_2 baseViewHolder, int position) {
		ButtonViewHolder holder = (ButtonViewHolder) baseViewHolder;
		ItemEpisodeTypeBinding binding = holder.binding;
		EpisodeType episodeType = (EpisodeType) m(position);

		// Rows are recycled, so the else branch clears the foreground explicitly instead of
		// leaving the previous row's drawable.
		if (episodeType.isSelected) {
			binding.button.setForeground(binding.rootView.getContext().getDrawable(2131230897));
			binding.button.setTextColor(B1_2.n(binding.rootView.getContext(), 2131099754));
			EpisodeFormatter.applyTint(binding.button, B1_2.n(binding.rootView.getContext(), 2131099754));
		} else {
			binding.button.setForeground(null);
			EpisodeFormatter.applyTint(binding.button, B1_2.n(binding.rootView.getContext(), 2131099747));
		}
		int type = episodeType.type;
		// Default icon; type 2 and types 3 or 4 get their own icons, any other type keeps this
		// one.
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
		// Label includes the last episode only when lastEp is positive; the negated comparison
		// also falls back to the title when lastEp is NaN. A lastEp of 0 shows the title alone.
		if (!(episodeType.lastEp > 0.0f)) {
			str5 = episodeType.title;
		}
		roButton.setText(str5);
		roButton.setOnClickListener(new IndexedClickListener(binding, episodeType, this, holder, 3));
	}

	@Override
	public final q0_2 g(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false; the RecyclerView attaches the row itself.
		ItemEpisodeTypeBinding binding = (ItemEpisodeTypeBinding) b_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558500, viewGroup, false);
		i_2.e(binding, "inflate(...)");
		return new ButtonViewHolder(binding);
	}
}
