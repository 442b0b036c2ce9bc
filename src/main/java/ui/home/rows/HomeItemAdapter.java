/*
 * Adapts the items of one horizontal home row. The constructor's type fixes both how an item's id
 * is read and which holder and layout are built, and the viewType argument from RecyclerView is
 * ignored. Items are cast to Cast, Topic or Movie according to that type, so a list holding
 * another class fails with ClassCastException. The HomeFragment is handed to the base class and to
 * every holder.
 */
package ui.home.rows;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractTextViewsBinding;
import app.binding.PosterItemBase;
import app.binding.ShapeImageItemBindingBase;
import app.binding.TaggedItemBase;
import app.binding.TaggedPosterBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;
import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class HomeItemAdapter extends ItemListAdapter {
    public final HomeFragment itemListener;
    public final int type;

    public HomeItemAdapter(HomeFragment itemListener, int type) {
        super(itemListener);
        this.itemListener = itemListener;
        this.type = type;
    }

    @Override
    public final String l(Object item) {
        // Returns the item's id by type: 0 reads a Cast, 2 reads a Topic, and every other value,
        // including types outside 0 to 5, reads a Movie.
        if (type == 0) {
            return ((Cast) item).getId();
        } else if (type == 1 || type == 3 || type == 4 || type == 5) {
            return ((Movie) item).getId();
        } else if (type == 2) {
            return ((Topic) item).getId();
        }
        return ((Movie) item).getId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 2 and 4 build a HomeItemViewHolder (cast poster, topic text, tagged poster).
        // Types 1 and 3 share one layout and differ only in the variant number given to
        // MovieViewHolder. Type 5 and any other value get the ranked MovieCardViewHolder.
        if (type == 0) {
            return new HomeItemViewHolder((PosterItemBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558508, parent, false), itemListener);
        } else if (type == 1) {
            return new MovieViewHolder((TaggedItemBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558509, parent, false), itemListener, 0);
        } else if (type == 2) {
            return new HomeItemViewHolder((AbstractTextViewsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558535, parent, false), itemListener);
        } else if (type == 3) {
            return new MovieViewHolder((TaggedItemBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558509, parent, false), itemListener, 1);
        } else if (type == 4) {
            return new HomeItemViewHolder((TaggedPosterBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558510, parent, false), itemListener);
        }

        return new MovieCardViewHolder((ShapeImageItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558511, parent, false), itemListener);
    }
}
