package app.movie.detail

import M1.q0_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FiveViewBinding
import app.binding.LoadingBinding
import app.binding.MultiRecyclerBinding
import app.binding.RecyclerItemBinding
import app.binding.RecyclerViewBinding
import app.castdetail.ItemDiffCallback
import app.castdetail.LayoutAnimationListener
import app.movie.model.Episode
import app.movie.model.ItemMovieDetail
import com.lanvibex.android.tv.R
import m7.q
import t3.ScrollPositionStore
import ui.dpad.AsyncListAdapter

/**
 * One row per ItemMovieDetail, and the item's type picks the row kind.
 */
class DetailAdapter(
    val callbacks: CacheOwner,
    private val scrollState: ScrollPositionStore,
) : AsyncListAdapter<ItemMovieDetail>(DIFF_CALLBACK) {

    /**
     * The view type is the item type's ordinal, so the numbers tested in g depend on that enum's
     * declaration order.
     */
    override fun c(position: Int): Int {
        return getItem(position).type.ordinal
    }

    /**
     * Type 0 is the season panel, 1 SeasonViewHolder2, 3 the header and 4 the playlist. Every
     * other type, including 2, falls through to the related row.
     */
    override fun g(parent: ViewGroup, viewType: Int): q0_2 {
        if (viewType == 0) {
            return SeasonPanelViewHolder(
                MultiRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callbacks
            )
        }

        if (viewType == 1) {
            return SeasonViewHolder2(
                this, RecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        if (viewType == 3) {
            return HeaderViewHolder(
                LoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        if (viewType == 4) {
            return PlaylistViewHolder(
                FiveViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        return RelateViewHolder(
            RecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), callbacks
        )
    }

    override fun f(holder: q0_2, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SeasonPanelViewHolder -> {
                val selectedSeason = item.season
                val movie = item.movie
                holder.selectedSeason = selectedSeason
                val binding = holder.binding
                binding.button.text =
                    holder.a.resources.getString(R.string.s_season, q(selectedSeason?.seasonNumber))
                // Every bind resets the choice: the first episode type becomes selected and the
                // rest are cleared. An empty list selects nothing and leaves selectedVersion
                // unchanged.
                holder.buttonRowLazy.value.n(if (selectedSeason != null) {
                    val episodeTypes = selectedSeason.episodeTypes
                    episodeTypes.forEachIndexed { index, any ->
                        if (index == 0) {
                            holder.selectedVersion = any.version
                            any.isSelected = true
                        } else {
                            any.isSelected = false
                        }
                    }
                    episodeTypes
                } else {
                    // Without a selected season, the movie's own episode types are used.
                    val episodeTypes = movie.episodeTypes
                    episodeTypes.forEachIndexed { index, any ->
                        if (index == 0) {
                            holder.selectedVersion = any.version
                            any.isSelected = true
                        } else {
                            any.isSelected = false
                        }
                    }
                    episodeTypes
                })

                val episodeList: ArrayList<List<Episode>>? =
                    selectedSeason?.episodes?.let { ArrayList(it) }
                // The chunk selector shows only with more than one chunk. Null episodes count as
                // zero chunks.
                val visibleFocusableBtn = (episodeList ?: emptyList()).size > 1
                with(binding.dpadEpisodeChunk) {
                    visibility = if (visibleFocusableBtn) View.VISIBLE else View.GONE
                }

                with(binding.root) {
                    layoutParams = layoutParams.apply {
                        // The row takes itemWidth when the chunk selector is visible and
                        // itemSpacing otherwise.
                        height =
                            if (visibleFocusableBtn) holder.itemWidth else holder.itemSpacing
                    }
                }

                val seasonNumberVal = selectedSeason?.seasonNumber
                // An episode is focused only when this season number equals movie.imdbRating.
                // Otherwise episodeFocus is null.
                val episodeFocus =
                    if (seasonNumberVal == movie.imdbRating) movie.tmdbRating else null
                holder.episodeRowLazy.value.updateList(sublist = episodeList,
                    onCommitCallback = ScrollToSelectionTask(
                        holder, episodeFocus, 0
                    ))

                // This picks the chunk holding the focused episode and falls back to the last
                // chunk. A null list gives null, and last() throws on an empty list.
                val episodeList2 =
                    if (movie.tmdbRating != null) episodeList?.find { list ->
                        list.find { eps ->
                            eps.episodeNumber == episodeFocus
                        } != null
                    } ?: (episodeList?.last()) else episodeList?.last()

                with(holder.selectorAdapter) {
                    selectedRating = episodeFocus
                    // toInt() truncates the result toward zero.
                    progressPercent =
                        (movie.userRating / movie.progress * 100f).toInt()
                    updateList(sublist = episodeList2,
                        onCommitCallback = ScrollToSelectionTask(
                            holder, episodeFocus, 1
                        ))
                }
            }

            is HeaderViewHolder -> {
                // The animation starts from a global layout listener, once the row has been laid
                // out.
                holder.binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutAnimationListener(3, holder)
                )
            }

            is PlaylistViewHolder -> {
                holder.binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutAnimationListener(2, holder)
                )
            }

            is SeasonViewHolder2 -> {
                val mAdapter = holder.seasonRowLazy
                val binding = holder.binding
                val recyclercast = item.casts ?: emptyList()
                with(binding.recyclerCast) {
                    val layoutManager = binding.recyclerCast
                    setHasFixedSize(true)
                    adapter = mAdapter.value
                    // The list is submitted before the scroll restore, which is keyed by the item
                    // type name, so the saved offset applies to the new content. Null casts bind
                    // as an empty list.
                    mAdapter.value.updateList(recyclercast)
                    (scrollState).restoreScrollPosition(
                        layoutManager, item.type.name, mAdapter.value
                    )
                }
            }

            is RelateViewHolder -> {
                val mAdapter = holder.relateAdapterLazy
                val binding = holder.binding
                val recyProvider = item.relateMovies ?: emptyList()
                with(binding.recyclerRelate) {
                    val layoutManager = binding.recyclerRelate
                    setHasFixedSize(true)
                    adapter = mAdapter.value
                    // This follows the same order as the cast row. Null related movies bind as an
                    // empty list.
                    mAdapter.value.updateList(recyProvider)
                    (scrollState).restoreScrollPosition(
                        layoutManager, item.type.name, mAdapter.value
                    )
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(12)
    }
}
