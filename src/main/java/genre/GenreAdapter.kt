/*
 * ListAdapter diffs each new genre list against the old one with DIFF and rebinds only changed
 * rows. Each holder is created with a navigate callback. onBindViewHolder attaches the genre the
 * row now shows to its click, so a recycled row opens its current genre.
 */
package genre

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextBinding
import app.di.GoToTopicDirections
import app.genre.GenreViewHolder
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.genre.GenresFragment

/**
 * The genres of GenresFragment, one text row each (item_genre); centre on a row opens that genre's
 * topic grid.
 */
class GenreAdapter(private val fragment: GenresFragment) : ListAdapter<Genre, GenreViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val binding: TextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_genre, parent, false)
        // The topic screen gets the genre's name as its title and the genre itself, with no movie
        // type, order or subtitle filter.
        return GenreViewHolder(binding) { genre ->
            fragment.findNavController().navigate(
                GoToTopicDirections(genre.name, MovieType.NONE, OrderType.NONE, SubtitleType.NONE, null, genre)
            )
        }
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        val genre = getItem(position)
        holder.binding.textView.text = genre.name
        holder.itemView.setOnClickListener { holder.onGenreClick(genre) }
        // RoTextView is made unfocusable by its own init; the genre row has to take the remote's focus.
        holder.itemView.isFocusable = true
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Genre>() {
            // Rows match by id, then compare by equals, so a genre whose name changes under the
            // same id is rebound in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: Genre, newItem: Genre) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Genre, newItem: Genre) = oldItem == newItem
        }
    }
}
