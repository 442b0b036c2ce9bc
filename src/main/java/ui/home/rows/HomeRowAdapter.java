/*
 * Drives the vertical list of home rows. Each Row subclass maps to a RowType whose ordinal is the
 * view type; onCreateViewHolder turns that ordinal back into a row holder, and onBindViewHolder
 * binds it and restores its horizontal scroll. Scroll state flows through the shared
 * RowScrollState: onViewRecycled saves each row's layout-manager state under its id and detaches
 * the inner adapter, and the next bind of that id restores it. The attached DpadRecyclerView is
 * kept between attach and detach so rows above the selection can start transparent, and detach and
 * recycle set their alpha back to 1.
 */
package ui.home.rows;

import androidx.databinding.DataBindingUtil;

import app.binding.DpadViewBindingBase;
import app.movie.model.Row;
import app.movie.model.RowCast;
import app.movie.model.RowContinue;
import app.movie.model.RowGenre;
import app.movie.model.RowMovie;
import app.movie.model.RowMovieNoTitle;
import app.movie.model.RowRank;
import app.movie.model.RowType;
import app.castdetail.ItemDiffCallback;
import app.tv.home.ItemRowHolder;
import app.tv.home.rows.CastRowHolder;
import app.tv.home.rows.ContinueRowHolder;
import app.tv.home.rows.GenreRowHolder;
import app.tv.home.rows.MovieNoTitleRowHolder;
import app.tv.home.rows.MovieRowHolder;
import app.tv.home.rows.RankRowHolder;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;
import app.tv.home.RowScrollState;
import ui.dpad.AsyncListAdapter;
import ui.dpad.FadeAnimator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeRowAdapter extends AsyncListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);

    /**
     * Shared store of per-row scroll state keyed by the row id string. It is written on recycle
     * and read on bind.
     */
    public final RowScrollState scrollState;
    /**
     * Only MovieRowHolder receives this pool, so movie rows reuse each other's item views.
     */
    public final RecyclerView.RecycledViewPool viewPool;
    public final HomeFragment itemListener;

    /**
     * Non-null only while attached to a DpadRecyclerView. A plain RecyclerView leaves it null, and
     * then no row is hidden on attach.
     */
    public DpadRecyclerView recyclerView;

    public HomeRowAdapter(RowScrollState scrollState, HomeFragment itemListener) {
        super(DIFF_CALLBACK);
        this.scrollState = scrollState;
        this.itemListener = itemListener;
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // keep at most 8 recycled views of view type 3 (setMaxRecycledViews also drops any scrap
        // above the new limit)
        pool.setMaxRecycledViews(3, 8);
        this.viewPool = pool;
    }

    /**
     * The ordinal returned here must match the switch in onCreateViewHolder, where 0 is cast, 1
     * rank, 2 genre, 3 movie, 4 movie without title and 5 continue. Otherwise the holder created
     * would not match its row, and onBindViewHolder would throw.
     */
    @Override
    public final int getItemViewType(int position) {
        Row row = (Row) currentList.get(position);
        RowType type;
        if (row instanceof RowCast) {
            type = RowType.CAST;
        } else if (row instanceof RowContinue) {
            type = RowType.CONTINUE;
        } else if (row instanceof RowGenre) {
            type = RowType.GENRE;
        } else if (row instanceof RowMovie) {
            type = RowType.MOVIE;
        } else if (row instanceof RowRank) {
            type = RowType.RANK;
        } else {
            if (!(row instanceof RowMovieNoTitle)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            type = RowType.MOVIE_NO_TITLE;
        }
        return type.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView instanceof DpadRecyclerView) {
            this.recyclerView = (DpadRecyclerView) recyclerView;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemRowHolder holder = (ItemRowHolder) viewHolder;
        Row category = (Row) currentList.get(position);
        // Holder and row classes must pair up; any other combination throws IllegalStateException.
        if (holder instanceof MovieRowHolder && category instanceof RowMovie) {
            ((MovieRowHolder) holder).bind(category);
        } else if (holder instanceof RankRowHolder && category instanceof RowRank) {
            ((RankRowHolder) holder).bind(category);
        } else if (holder instanceof GenreRowHolder && category instanceof RowGenre) {
            ((GenreRowHolder) holder).bind(category);
        } else if (holder instanceof ContinueRowHolder && category instanceof RowContinue) {
            ((ContinueRowHolder) holder).bind(category);
        } else if (holder instanceof CastRowHolder && category instanceof RowCast) {
            ((CastRowHolder) holder).bind(category);
        } else if (holder instanceof MovieNoTitleRowHolder && category instanceof RowMovieNoTitle) {
            ((MovieNoTitleRowHolder) holder).bind(category);
        } else {
            throw new IllegalStateException("Invalid home row!");
        }
        // Restoring runs after bind, keyed by the row id, and any exception is swallowed so a
        // failed restore does not stop the bind.
        try {
            scrollState.restore(holder.recyclerView, category.getId().toString(), holder.createAdapter());
        } catch (Exception ignore) {

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row type inflates the same layout; only the holder class differs.
        DpadViewBindingBase binding = (DpadViewBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558512, parent, false);
        RowType type = (RowType) RowType.getEntries().get(viewType);
        switch (type.ordinal()) {
            case 0:
                return new CastRowHolder(binding, itemListener);
            case 1:
                return new RankRowHolder(binding, itemListener);
            case 2:
                return new GenreRowHolder(binding, itemListener);
            case 3:
                return new MovieRowHolder(binding, itemListener, viewPool);
            case 4:
                return new MovieNoTitleRowHolder(binding, itemListener);
            case 5:
                return new ContinueRowHolder(binding, itemListener);
            default:
                // Reached only for ordinals above 5.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cleared unconditionally, so the adapter holds no reference to a list it has left.
        this.recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ItemRowHolder holder = (ItemRowHolder) viewHolder;
        DpadRecyclerView current = recyclerView;
        // rows above the selected one start hidden
        if (current != null && current.getSelectedPosition() > holder.getLayoutPosition()) {
            // holder.adapter is the row's FadeAnimator, and only its view's alpha is changed here.
            // Detach and recycle set it back to 1.
            holder.adapter.view.setAlpha(0.0F);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        FadeAnimator animator = ((ItemRowHolder) viewHolder).adapter;
        // Animations are cancelled and alpha is forced to 1 so that a holder shown again does not
        // stay hidden.
        animator.cancelAnimations();
        animator.view.setAlpha(1.0F);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ItemRowHolder holder = (ItemRowHolder) viewHolder;
        Row row = holder.item;
        if (row != null) {
            // save the row's scroll state and detach its adapter
            try {
                // For example, a row with id 42 is saved under "42". A missing layout manager or a
                // null saved state removes that key instead, so a stale entry is not restored
                // later.
                RowScrollState state = this.scrollState;
                DpadRecyclerView rowRecyclerView = holder.recyclerView;
                String key = row.getId().toString();
                rowRecyclerView.setTag(2131362046, key);
                RecyclerView.LayoutManager layoutManager = rowRecyclerView.getLayoutManager();
                Parcelable savedState;
                if (layoutManager != null) {
                    savedState = layoutManager.onSaveInstanceState();
                } else {
                    savedState = null;
                }
                Map states = state.positions;
                if (savedState != null) {
                    states.put(key, savedState);
                } else {
                    states.remove(key);
                }
                // Dropping the inner adapter after saving lets the holder be rebound to another
                // row without keeping the old row's adapter.
                rowRecyclerView.setAdapter(null);
            } catch (Exception ignore) {

            }
        }
        FadeAnimator animator = holder.adapter;
        animator.cancelAnimations();
        animator.view.setAlpha(1.0F);
        // Clearing item makes a second recycle of this holder skip the save if it comes before the
        // next bind.
        holder.item = null;
    }
}
