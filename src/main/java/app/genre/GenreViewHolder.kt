package app.genre

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding
import com.lanvibex.android.domain.model.Genre

/** One genre row; onGenreClick is what a click on it calls. */
class GenreViewHolder(val binding: TextBinding, val onGenreClick: (Genre) -> Unit) : RecyclerView.ViewHolder(binding.root)
