/*
 * Turns a list of ItemMovieDetail rows into the movie detail screen: each item's type ordinal
 * picks one of five view holders, and binding fills that holder from the item. The season panel
 * works out version buttons, 50-episode ranges, a focused episode and a progress percentage from
 * the item's season and movie, then feeds them to three child adapters. Cast and related rows
 * attach their lazily built child adapters, submit the item's list and ask the shared
 * RowScrollState to restore their position. Header and playlist rows only start a looping
 * animation once they are laid out.
 */
package app.movie.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FiveViewBinding
import app.binding.LoadingBinding
import app.binding.MultiRecyclerBinding
import app.binding.RecyclerItemBinding
import app.binding.RecyclerViewBinding
import app.castdetail.ItemDiffCallback
import app.movie.model.Episode
import app.movie.model.ItemMovieDetail
import app.tv.home.RowScrollState
import app.util.EpisodeFormatter
import com.lanvibex.android.tv.R
import ui.dpad.AsyncListAdapter

/**
 * callbacks is handed to the season panel and related row holders, and scrollState restores the
 * position of the cast and related rows on each bind.
 */
class DetailAdapter(
    val callbacks: CacheOwner,
    private val scrollState: RowScrollState,
) : AsyncListAdapter(DIFF_CALLBACK) {

    /**
     * Casts the untyped list entry, so any entry that is not an ItemMovieDetail throws
     * ClassCastException here, both when the view type is looked up and when the row is bound.
     */
    fun getItem(position: Int): ItemMovieDetail = currentList[position] as ItemMovieDetail

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, so reordering the constants of item.type changes
        // which holder each row gets.
        return getItem(position).type.ordinal
    }

    /**
     * Type 0 is the season panel, 1 CastRowViewHolder, 3 the header and 4 the playlist. Every
     * other type, including 2, falls through to the related row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return SeasonPanelViewHolder(
                DataBindingUtil.inflate<MultiRecyclerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_list_episode_movie_detail,
                    parent,
                    false
                ), callbacks
            )
        }

        if (viewType == 1) {
            return CastRowViewHolder(
                this, DataBindingUtil.inflate<RecyclerViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_list_cast_movie_detail,
                    parent,
                    false
                )
            )
        }

        if (viewType == 3) {
            return HeaderViewHolder(
                DataBindingUtil.inflate<LoadingBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_list_episode_place_holder, parent, false
                )
            )
        }

        if (viewType == 4) {
            return PlaylistViewHolder(
                DataBindingUtil.inflate<FiveViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_list_cast_placeholder,
                    parent,
                    false
                )
            )
        }

        return RelateViewHolder(
            DataBindingUtil.inflate<RecyclerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_list_relate_movie_detail,
                parent,
                false
            ), callbacks
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is chosen by holder class, and onCreateViewHolder picked that class from the
        // same item's type.
        when (holder) {
            is SeasonPanelViewHolder -> {
                val selectedSeason = item.season
                val movie = item.movie
                holder.selectedSeason = selectedSeason
                val binding = holder.binding
                binding.button.text =
                    holder.itemView.resources.getString(R.string.s_season, EpisodeFormatter.format(selectedSeason?.seasonNumber))
                (holder.buttonRowLazy.value as ButtonAdapter).submitList(if (selectedSeason != null) {
                    val episodeTypes = selectedSeason.episodeTypes as List<app.movie.model.EpisodeType>
                    episodeTypes.forEachIndexed { index, any ->
                        if (index == 0) {
                            holder.selectedVersion = any.type
                            any.isSelected = true
                        } else {
                            any.isSelected = false
                        }
                    }
                    episodeTypes
                } else {
                    val episodeTypes = movie.episodeTypes
                    episodeTypes.forEachIndexed { index, any ->
                        if (index == 0) {
                            holder.selectedVersion = any.type
                            any.isSelected = true
                        } else {
                            any.isSelected = false
                        }
                    }
                    episodeTypes
                })

                // Splits the season's episodes into ranges of EPISODES_PER_RANGE, so 120 episodes
                // give ranges of 50, 50 and 20; no season or no episodes gives null.
                val episodeList: ArrayList<List<Episode>>? =
                    selectedSeason?.episodes?.let { ArrayList((it as List<Episode>).chunked(EPISODES_PER_RANGE)) }
                // The range row only appears when there are two or more ranges: 120 episodes give
                // 3 ranges and show it, while 40 give 1 and hide it.
                val visibleFocusableBtn = (episodeList ?: emptyList()).size > 1
                with(binding.recyclerOne) {
                    visibility = if (visibleFocusableBtn) View.VISIBLE else View.GONE
                }

                with(binding.root) {
                    // The panel's height follows the range row: holder.itemWidth when the row is
                    // shown, holder.itemSpacing when it is hidden.
                    layoutParams = layoutParams.apply {
                        height =
                            if (visibleFocusableBtn) holder.itemWidth else holder.itemSpacing
                    }
                }

                val seasonNumberVal = selectedSeason?.seasonNumber
                // The focused episode is movie.tmdbRating only when the selected season's number
                // equals movie.imdbRating; any other season, or no season, gets null. Both child
                // lists get a ScrollToSelectionTask with this value, with 0 for the range row and
                // 1 for the selector.
                val episodeFocus =
                    if (seasonNumberVal == movie.imdbRating) movie.tmdbRating else null
                (holder.episodeRowLazy.value as EpisodeRangeAdapter).submitList(episodeList,
                    ScrollToSelectionTask(
                        holder, episodeFocus, 0
                    ))

                // This picks the chunk holding the focused episode and falls back to the last
                // chunk. A null or empty list gives null.
                val episodeList2 =
                    if (movie.tmdbRating != null) episodeList?.find { list ->
                        list.find { eps ->
                            eps.episodeNumber == episodeFocus
                        } != null
                    } ?: (episodeList?.lastOrNull()) else episodeList?.lastOrNull()

                // The selector receives the focus, progress and chosen version before its list, so
                // these values are set before the submitted chunk is bound.
                with(holder.selectorAdapter) {
                    continueEpisode = episodeFocus
                    // Progress is userRating divided by progress, scaled by 100 and truncated
                    // toward zero, so a quotient of 0.375 gives 37.
                    continueProgress =
                        (movie.userRating / movie.progress * 100f).toInt()
                    selectedVersionType = holder.selectedVersion
                    submitList(episodeList2,
                        ScrollToSelectionTask(
                            holder, episodeFocus, 1
                        ))
                }
            }

            is HeaderViewHolder -> {
                // The animation starts from a global layout listener, once the row has been laid
                // out.
                // LayoutAnimationListener kind 3 in the other copy: the placeholder's looping
                // animation starts on the laid-out row.
                startLoopAnimationOnLayout(holder.binding.root)
            }

            is PlaylistViewHolder -> {
                // Uses the same after-layout start as the header row.
                startLoopAnimationOnLayout(holder.binding.root)
            }

            is CastRowViewHolder -> {
                val mAdapter = holder.castAdapterLazy
                val binding = holder.binding
                // A null cast list becomes an empty one, so updateList always receives a list.
                val recyclercast = item.casts ?: emptyList<Any>()
                with(binding.recyclerView) {
                    // Despite its name, this is the RecyclerView itself; restore receives it
                    // together with the row type's name and the child adapter, after the new list
                    // has been handed over.
                    val layoutManager = binding.recyclerView
                    setHasFixedSize(true)
                    adapter = mAdapter.value as CastAdapter
                    AsyncListAdapter.updateList(mAdapter.value as CastAdapter, recyclercast)
                    this@DetailAdapter.scrollState.restore(
                        layoutManager, item.type.name, mAdapter.value as CastAdapter
                    )
                }
            }

            is RelateViewHolder -> {
                val mAdapter = holder.relateAdapterLazy
                val binding = holder.binding
                // Follows the same steps as the cast row, with the related movies and
                // MovieAdapter.
                val recyProvider = item.relateMovies ?: emptyList<Any>()
                with(binding.recyclerView) {
                    val layoutManager = binding.recyclerView
                    setHasFixedSize(true)
                    adapter = mAdapter.value as MovieAdapter
                    AsyncListAdapter.updateList(mAdapter.value as MovieAdapter, recyProvider)
                    this@DetailAdapter.scrollState.restore(
                        layoutManager, item.type.name, mAdapter.value as MovieAdapter
                    )
                }
            }
        }
    }

    /** Starts the looping animation once the row is laid out, unless one runs; the listener runs once. */
    private fun startLoopAnimationOnLayout(root: View) {
        // Every bind adds a listener, so a row rebound before it is laid out can hold several; the
        // animation check lets only the first of them start one.
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (root.animation == null) {
                    root.startAnimation(AnimationUtils.loadAnimation(root.context, R.anim.layout_animation_loop))
                }
            }
        })
    }

    companion object {
        /**
         * Kept in the companion, so one callback instance serves every DetailAdapter as the
         * superclass's diff callback.
         */
        val DIFF_CALLBACK = ItemDiffCallback(12)

        /** The season's episodes are shown in ranges of this many (the range buttons' chunks). */
        const val EPISODES_PER_RANGE = 50
    }
}
