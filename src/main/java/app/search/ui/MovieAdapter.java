package app.search.ui;

import app.binding.ImageViewBaseBinding;
import app.binding.ItemLoadingBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.castdetail.LayoutAnimationListener;
import app.tv.home.FocusDispatcher;

import M1.H;
import M1.q0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvibex.android.domain.model.Movie;

import H2.e_2;
import H2.m_2;

import I2.g;

import t2.l_2;
import t2.u_2;
import t2.x_2;

/**
 * Two view types: 0 binds a movie card, 1 (items with isFlagged set) uses the loading layout.
 */
public final class MovieAdapter extends H {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(25);
    public final MovieClickCallback listener;

    public MovieAdapter(MovieClickCallback movieClickCallback) {
        super(DIFF_CALLBACK);
        this.listener = movieClickCallback;
    }

    // View type 1 uses the loading layout.
    @Override
    public final int c(int position) {
        // Only isFlagged decides the type; the holder class made in g then decides which branch of
        // f runs.
        return ((Movie) m(position)).isFlagged ? 1 : 0;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        q0_2 holder = viewHolder;
        // Binding follows the holder's class, not the item, so each branch is tested on its own.
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Object item = m(position);
            g7.i_2.e(item, "getItem(...)");
            Movie movie = (Movie) item;
            View view = movieViewHolder.a;
            ImageView imageView = movieViewHolder.binding.imageView;
            g7.i_2.e(imageView, "imageMovie");
            String str = movie.director;
            Context context = imageView.getContext();
            g7.i_2.e(context, "getContext(...)");
            l_2 imageLoader = x_2.a(context);
            // Width and height come from different dimensions; e.g. width 100 px and height 150 px
            // pick 2131231125, equal sizes keep 2131231126, a larger width picks 2131231124.
            int dimensionPixelSize = imageView.getResources().getDimensionPixelSize(2131165493);
            int dimensionPixelSize2 = imageView.getResources().getDimensionPixelSize(2131165626);
            // Placeholder shape follows the target's aspect ratio.
            int placeholderRes = 2131231126;
            if (dimensionPixelSize != dimensionPixelSize2) {
                placeholderRes = dimensionPixelSize < dimensionPixelSize2 ? 2131231125 : 2131231124;
            }
            Context context2 = imageView.getContext();
            g7.i_2.e(context2, "getContext(...)");
            e_2 imageRequestBuilder = new e_2(context2);
            imageRequestBuilder.c = str;
            m_2.e(imageRequestBuilder, imageView);
            imageRequestBuilder.c(dimensionPixelSize, dimensionPixelSize2);
            imageRequestBuilder.n = g.FILL;
            m_2.d(imageRequestBuilder, placeholderRes);
            m_2.a(imageRequestBuilder, placeholderRes);
            ((u_2) imageLoader).a(imageRequestBuilder.a());
            movieViewHolder.listener = this.listener;
            view.setOnClickListener(new ItemClickListener(15, movieViewHolder, movie));
            view.setOnFocusChangeListener(new FocusDispatcher(6, movieViewHolder));
        }
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // A layout listener is added on every bind of a loading holder.
            loadingViewHolder.binding.g.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAnimationListener(4, loadingViewHolder));
        }
    }

    @Override
    public final void k(q0_2 viewHolder) {
        g7.i_2.f(viewHolder, "holder");
        // Loading holders carry no listener, so only movie holders are cleared.
        if (viewHolder instanceof MovieViewHolder) {
            ((MovieViewHolder) viewHolder).listener = null;
        }
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        // Any viewType other than 0, not only 1, produces a loading holder.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int rootIndex = ImageViewBaseBinding.rootIndex;
            ImageViewBaseBinding imageViewBaseBinding = (ImageViewBaseBinding) U.b_2.b(inflater, 2131558527, viewGroup, false);
            g7.i_2.e(imageViewBaseBinding, "inflate(...)");
            return new MovieViewHolder(imageViewBaseBinding);
        }
        LayoutInflater loadingInflater = LayoutInflater.from(viewGroup.getContext());
        int none = ItemLoadingBinding.NONE;
        ItemLoadingBinding loadingBinding = (ItemLoadingBinding) U.b_2.b(loadingInflater, 2131558529, viewGroup, false);
        g7.i_2.e(loadingBinding, "inflate(...)");
        return new LoadingViewHolder(loadingBinding);
    }
}
