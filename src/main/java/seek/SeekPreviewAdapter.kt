package seek

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.movie.model.PreviewInfo
import app.movie.model.PreviewItem
import coil3.load

/**
 * The control view's seek preview row: one thumbnail per 10 s step of the source's preview sprite
 * (submitSeekSteps), as app.ui.adapter.ThumbnailAdapter builds them.
 */
class SeekPreviewAdapter : ListAdapter<PreviewItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<PreviewItem>() {
        override fun areItemsTheSame(a: PreviewItem, b: PreviewItem) = a.index == b.index
        override fun areContentsTheSame(a: PreviewItem, b: PreviewItem) = a == b
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = getItem(position).url
        (holder.itemView as ImageView).load(url.ifBlank { null })
    }

    /** Step n sits at n * 10000 ms; the first step has no image, the others fill {count} of the template. */
    fun submitSeekSteps(info: PreviewInfo) {
        submitList((0..info.imageCount).map {
            PreviewItem(it, it * 10000L, if (it == 0) "" else info.preview.replace("{count}", it.toString().padStart(3, '0')))
        })
    }
}
