package app.movie.detail;

import M1.q0_2;
import g7.i_2;
import m3.f_2;
import t6.w_2;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Slides a highlight view to the selected child of a DpadRecyclerView; kind picks which holder's
 * view moves.
 */
public final class SelectionAnimator implements w_2 {
	public final int kind;
	public final q0_2 holder;
	public final int offset;

	// kind=0 -> season list overlay, kind=1 -> relate list divider
	public SelectionAnimator(q0_2 holder, int offset, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.offset = offset;
	}

	@Override
	public final void a(DpadRecyclerView parent, q0_2 child) {
		// Both kinds do the same work here.
		switch (kind) {
			case 0: {
				f_2.G(parent, child);
				break;
			}
			default:
				f_2.G(parent, child);
		}
	}

	@Override
	public final void b(DpadRecyclerView parent, q0_2 child, int dx, int dy) {
		switch (kind) {
			case 0: {
				i_2.f(parent, "parent");
				break;
			}
			default:
				i_2.f(parent, "parent");
				break;
		}
	}

	@Override
	public final void c(DpadRecyclerView parent, q0_2 child, int dx, int dy) {
		switch (this.kind) {
			case 0: {
				// holder must be a SeasonViewHolder2 for kind 0 and a RelateViewHolder for any
				// other kind, or this cast throws.
				SeasonViewHolder2 viewHolder = (SeasonViewHolder2) holder;
				i_2.f(parent, "parent");
				if (child != null) {
					View itemView = child.a;
					if (itemView == null) {
						break;
					}
					float x = itemView.getX();
					// Skips a new animation when already at x; clearAnimation stops any running
					// one before retargeting. A child at 300 px with an offset of 20 px gives
					// translationX 280.
					if (viewHolder.binding.overlayView.getX() != x) {
						viewHolder.binding.overlayView.clearAnimation();
						viewHolder.binding.overlayView.animate().setDuration(150L).translationX(x - offset).start();
					}
				}
				break;
			}
			default:
				RelateViewHolder viewHolder = (RelateViewHolder) holder;
				i_2.f(parent, "parent");
				if (child != null) {
					View itemView = child.a;
					if (itemView == null) {
						break;
					}
					float x = itemView.getX();
					if (viewHolder.binding.divider.getX() != x) {
						viewHolder.binding.divider.clearAnimation();
						viewHolder.binding.divider.animate().setDuration(150L).translationX(x - offset).start();
					}
				}
				break;
		}
	}
}
