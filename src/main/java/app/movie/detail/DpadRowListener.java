package app.movie.detail;

import M1.q0_2;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.MainScreenBinding;
import app.dpad.DpadRecyclerListener;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Focus and alignment are passed to shared helpers; selection resizes the vSpace spacer under the
 * list.
 */
public final class DpadRowListener implements DpadRecyclerListener {

    public final DpadRecyclerView recyclerView;
    public final MovieDetailFragment fragment;

    public DpadRowListener(DpadRecyclerView recyclerView, MovieDetailFragment movieDetailFragment) {
        this.recyclerView = recyclerView;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onChildFocused(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder) {
        m3.f_2.G(dpadRecyclerView, viewHolder);
    }

    // Resizes the spacer below the list to fit the kind of row that got selected.
    @Override
    public final void onChildSelected(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder, int position, int subPosition) {
        g7.i_2.f(dpadRecyclerView, "parent");
        // 1 px for any row that is neither SeasonPanelViewHolder nor SeasonViewHolder2.
        int spaceHeight = 1;
        // SeasonPanelViewHolder uses episode_gap_width and SeasonViewHolder2 uses
        // season_gap_width; both are pixel sizes.
        if (viewHolder instanceof SeasonPanelViewHolder) {
            spaceHeight = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.episode_gap_width);
        } else if (viewHolder instanceof SeasonViewHolder2) {
            spaceHeight = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.season_gap_width);
        }
        MovieDetailFragment movieDetailFragment = this.fragment;
        MotionLayout motionLayout = ((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout;
        x.o_2 constraintSet = new x.o_2();
        constraintSet.f(((MainScreenBinding) movieDetailFragment.getBinding()).motionLayout.t(R.id.controlLayout));
        // Only vSpace's value changes; the rest of the controlLayout constraints are copied
        // unchanged.
        constraintSet.k(R.id.vSpace).e.d = spaceHeight;
        motionLayout.D(R.id.controlLayout, constraintSet);
    }

    @Override
    public final void onChildSelectedAndAligned(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder, int position, int subPosition) {
        m3.f_2.H(dpadRecyclerView);
    }
}
