package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.MainScreenBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Focus and alignment are passed to shared helpers; selection resizes the vSpace spacer under the
 * list.
 */
public final class DpadRowListener implements OnViewHolderSelectedListener {

    public final DpadRecyclerView recyclerView;
    public final MovieDetailFragment fragment;

    public DpadRowListener(DpadRecyclerView recyclerView, MovieDetailFragment movieDetailFragment) {
        this.recyclerView = recyclerView;
        this.fragment = movieDetailFragment;
    }


    // Resizes the spacer below the list to fit the kind of row that got selected.
    @Override
    public final void onViewHolderSelected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int position, int subPosition) {
        Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
        // 1 px for any row that is neither SeasonPanelViewHolder nor CastRowViewHolder.
        int spaceHeight = 1;
        // SeasonPanelViewHolder uses episode_gap_width and CastRowViewHolder uses
        // season_gap_width; both are pixel sizes.
        if (viewHolder instanceof SeasonPanelViewHolder) {
            spaceHeight = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.episode_gap_width);
        } else if (viewHolder instanceof CastRowViewHolder) {
            spaceHeight = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.season_gap_width);
        }
        MovieDetailFragment movieDetailFragment = this.fragment;
        MotionLayout motionLayout = ((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout;
        ConstraintSet constraintSet = new ConstraintSet();
        // The rows are shown in the collapsed set (2131361996), where the spacer sits under the
        // list.
        constraintSet.clone(((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout.getConstraintSet(2131361996));
        // Only vSpace's value changes; the rest of the constraints are copied unchanged.
        constraintSet.getConstraint(((MainScreenBinding) movieDetailFragment.getBinding()).spacerView.getId()).layout.mHeight = spaceHeight;
        motionLayout.updateState(2131361996, constraintSet);
    }

}
