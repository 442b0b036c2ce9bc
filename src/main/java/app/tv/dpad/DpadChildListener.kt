/*
 * Handles attach, select and detach events of a DpadRecyclerView for one of several screens,
 * casting target to the type that its kind expects. On the home screen it fades rows, shows or
 * hides the header buttons and the continue-watching details, and sizes an overlay to the selected
 * card type. On the playlist and topic screens, a focused selection starts a page-loading action
 * for that position. For kind 0, detaching saves the layout manager state into a
 * ScrollPositionStore under the view's tag key. Any case not handled here falls back to the
 * interface's default behaviour.
 */
package app.tv.dpad

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MainScreenBaseBinding
import app.playlist.PlaylistFragment
import app.playlist.PlaylistPageLoader
import app.topic.LoadMoreAction
import app.tv.home.ItemRowHolder
import app.tv.home.card.ContinueWatchingHolder
import app.tv.home.card.LargeCardHolder
import app.tv.home.card.MediumCardHolder
import app.tv.home.card.SmallCardHolder
import app.tv.home.card.WideCardHolder
import app.tv.listener.DpadRecyclerListener
import app.tv.scroll.ScrollPositionStore
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.home.HomeFragment
import com.lanvibex.android.tv.screen.topic.TopicFragment
import com.zenbelia.dpadrecyclerview.DpadRecyclerView
import ui.dpad.DpadRecyclerConfigurer
import ui.dpad.FadeAnimator

// kind picks the behaviour: 0 keeps scroll state, 1 home rows, 2 playlist paging, other topic paging
class DpadChildListener(
    val kind: Int,
    val target: Any
) : DpadRecyclerListener {
    /**
     * For the home screen, a row attached above the current selection has its running animations
     * cancelled and its fade-out task queued.
     */
    override fun onChildAttached(view: DpadRecyclerView, holder: RecyclerView.ViewHolder) {
        when (kind) {
            0 -> super.onChildAttached(view, holder)
            1 -> {
                val activity = target as HomeFragment
                val currentPos = (activity.binding as MainScreenBaseBinding).castList.getSelectedPosition()
                // An unbound holder reports NO_POSITION (-1), which counts as above any selected
                // position of 0 or more.
                if (holder.getBindingAdapterPosition() < currentPos && holder is ItemRowHolder) {
                    val adapter = holder.adapter
                    adapter.cancelAnimations()
                    val interpolator = FadeAnimator.fadeInInterpolator
                    // Posting queues the fade on the main thread's handler, so it runs after this
                    // attach callback returns rather than inside it.
                    DpadRecyclerConfigurer.getMainHandler().post(adapter.fadeOutTask)
                }
            }
            2 -> super.onChildAttached(view, holder)
            else -> super.onChildAttached(view, holder)
        }
    }

    override fun onChildSelected(view: DpadRecyclerView, holder: RecyclerView.ViewHolder?, position: Int, diff: Int) {
        when (kind) {
            0 -> { }
            1 -> {
                val activity = target as HomeFragment
                // The comparison uses the previous selection, so it detects a move upward. For
                // example, going from selectedPosition 3 to position 2 starts the row at alpha
                // 0.25 and posts its fade-in.
                if (activity.selectedPosition > position && holder is ItemRowHolder) {
                    val adapter = holder.adapter
                    adapter.view.alpha = 0.25f
                    adapter.cancelAnimations()
                    val interpolator = FadeAnimator.fadeInInterpolator
                    DpadRecyclerConfigurer.getMainHandler().post(adapter.fadeInTask)
                }

                // The watch and info buttons are visible only while the first row (position 0) is
                // selected.
                if (position > 0) {
                    (activity.binding as MainScreenBaseBinding).buttonWatch.visibility = View.GONE
                    (activity.binding as MainScreenBaseBinding).buttonInfo.visibility = View.GONE
                } else {
                    (activity.binding as MainScreenBaseBinding).buttonWatch.visibility = View.VISIBLE
                    (activity.binding as MainScreenBaseBinding).buttonInfo.visibility = View.VISIBLE
                }
                // Continue-watching details are hidden for every other holder type, including a
                // null holder. Nothing in this listener makes them visible again.
                if (holder !is ContinueWatchingHolder) {
                    (activity.binding as MainScreenBaseBinding).viewDot.visibility = View.GONE
                    (activity.binding as MainScreenBaseBinding).progressContinue.visibility = View.GONE
                    (activity.binding as MainScreenBaseBinding).textContinueEpisode.visibility = View.GONE
                    (activity.binding as MainScreenBaseBinding).textContinueDuration.visibility = View.GONE
                    (activity.binding as MainScreenBaseBinding).textContinuePosition.visibility = View.GONE
                }
                // This must come after the check above; storing the new position first would make
                // the upward-move test always false.
                activity.selectedPosition = position
                val overlay = (activity.binding as MainScreenBaseBinding).overlayView
                // The overlay height is picked by card holder type, and any other holder or null
                // falls to the default dimension.
                val height =
                    when {
                        holder is LargeCardHolder -> activity.resources.getDimensionPixelSize(R.dimen.overlay_height_large)
                        holder is MediumCardHolder -> activity.resources.getDimensionPixelSize(R.dimen.overlay_height_medium)
                        holder is SmallCardHolder -> activity.resources.getDimensionPixelSize(R.dimen.overlay_height_small)
                        holder is WideCardHolder -> activity.resources.getDimensionPixelSize(R.dimen.overlay_height_wide)
                        else -> activity.resources.getDimensionPixelSize(R.dimen.overlay_height_default)
                    }
                // Layout params are reassigned only when the measured height differs, because
                // assigning them requests a new layout pass.
                if (overlay.measuredHeight != height) {
                    val langs = overlay.layoutParams as ViewGroup.LayoutParams
                    langs.height = height
                    overlay.layoutParams = langs
                }
            }
            2 -> {
                // A playlist page load starts only when the selected item view or one of its
                // descendants holds focus.
                if (holder != null && holder.itemView.hasFocus()) {
                    val fragmentViewModel = (target as PlaylistFragment).getViewModel()
                    fragmentViewModel.launchWithBlock(false, PlaylistPageLoader(fragmentViewModel, position))
                }
            }
            else -> {
                // The topic screen is stricter than the playlist screen: the item view itself must
                // be focused before a load-more starts.
                if (holder != null && holder.itemView.isFocused) {
                    val fragmentViewModel = (target as TopicFragment).getViewModel()
                    fragmentViewModel.launchWithBlock(false, LoadMoreAction(fragmentViewModel, position))
                }
            }
        }
    }

    override fun onChildDetached(view: DpadRecyclerView, holder: RecyclerView.ViewHolder?, position: Int, diff: Int) {
        when (kind) {
            0 -> {
                val scrollPositionStore = target as ScrollPositionStore
                // Without a String tag under tag_scroll_key, nothing is saved or removed.
                val scrollKey = view.getTag(R.id.tag_scroll_key) as? String ?: return
                val state = view.layoutManager?.onSaveInstanceState()
                // When the layout manager is missing or returns no state, the stored entry is
                // removed, so a later lookup finds nothing instead of an outdated position.
                if (state != null) {
                    scrollPositionStore.positions[scrollKey] = state
                } else {
                    scrollPositionStore.positions.remove(scrollKey)
                }
            }
            1 -> super.onChildDetached(view, holder, position, diff)
            2 -> super.onChildDetached(view, holder, position, diff)
            else -> super.onChildDetached(view, holder, position, diff)
        }
    }
}
