/*
 * Selection listener for a DpadRecyclerView that slides a highlight view under the selected item
 * once it is aligned. The holder decides which view moves. For kind 0 it is cast to
 * CastRowViewHolder and its overlay view moves; for any other kind it is cast to RelateViewHolder
 * and its divider moves. Selection before alignment only checks that parent is non-null.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class SelectionAnimator implements OnViewHolderSelectedListener {
	public final int kind;
	public final RecyclerView.ViewHolder holder;
	public final int offset;

	// kind=0 -> season list overlay, kind=1 -> relate list divider
	public SelectionAnimator(RecyclerView.ViewHolder holder, int offset, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.offset = offset;
	}

	@Override
	public final void onViewHolderDeselected(DpadRecyclerView parent, RecyclerView.ViewHolder child) {
		// Both kinds do the same work here: the listener's default (nothing).
	}

	@Override
	public final void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int dx, int dy) {
		// Both branches only null-check parent; nothing moves until alignment.
		switch (kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(parent, "parent");
				break;
			}
			default:
				Intrinsics.checkNotNullParameter(parent, "parent");
				break;
		}
	}

	@Override
	public final void onViewHolderSelectedAndAligned(DpadRecyclerView parent, RecyclerView.ViewHolder child, int dx, int dy) {
		switch (this.kind) {
			case 0: {
				// holder must be a CastRowViewHolder for kind 0 and a RelateViewHolder for any
				// other kind, or this cast throws.
				CastRowViewHolder viewHolder = (CastRowViewHolder) holder;
				Intrinsics.checkNotNullParameter(parent, "parent");
				// A null child or itemView leaves the overlay where it is.
				if (child != null) {
					View itemView = child.itemView;
					if (itemView == null) {
						break;
					}
					// Example: an item at x 480 with offset 24 animates the overlay to
					// translationX 456 over 150 ms; when the overlay's x already equals 480
					// nothing starts.
					float x = itemView.getX();
					if (viewHolder.binding.overlayView.getX() != x) {
						viewHolder.binding.overlayView.clearAnimation();
						viewHolder.binding.overlayView.animate().setDuration(150L).translationX(x - offset).start();
					}
				}
				break;
			}
			default:
				// Same steps as kind 0, applied to the related row's divider.
				RelateViewHolder viewHolder = (RelateViewHolder) holder;
				Intrinsics.checkNotNullParameter(parent, "parent");
				if (child != null) {
					View itemView = child.itemView;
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
