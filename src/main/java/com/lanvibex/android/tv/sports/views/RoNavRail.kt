/*
 * A full-screen navigation rail that shows a list of nav rows plus follow, settings and sign-out
 * buttons. selectItem is the user path: it records the item, passes it to navIcon and the
 * listener, then fades the rail out. setSelectedItem is the display path: it restyles rows,
 * buttons and navIcon without calling the listener or hiding the rail. selectItem leaves the
 * highlight unchanged, so a caller that wants it redrawn must also call setSelectedItem. navIcon
 * and onItemSelectedListener are set from outside and may stay null.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanvibex.android.tv.R
import databinding.RoNavRailBinding
import listeners.OnItemSelectedListener
import nav.NavItem
import nav.NavItemAdapter
import resources.ResourceColorUtils
import tint.ViewTintHelper

class RoNavRail(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  /**
   * Passing true attaches the inflated layout as this frame's child.
   */
  private val binding = RoNavRailBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Holds LIVE until the first call to selectItem or setSelectedItem. The private setter means
   * only this class changes it.
   */
  var selectedNavItem: NavItem? = NavItem.LIVE
    private set
  var navIcon: RoNavIcon? = null
  var onItemSelectedListener: OnItemSelectedListener? = null
  /**
   * Row clicks go through selectItem, the same path the three buttons use.
   */
  private val adapter by lazy {
    NavItemAdapter {
      selectItem(it)
    }
  }

  init {
    // -1 is MATCH_PARENT, so the rail fills its parent in both directions.
    layoutParams = FrameLayout.LayoutParams(-1, -1)
    descendantFocusability = FOCUS_AFTER_DESCENDANTS
    isFocusable = false
    binding.recyclerView.apply {
      // With no animator, notifyItemChanged redraws a row without a change animation.
      itemAnimator = null
      setHasFixedSize(true)
      adapter = this@RoNavRail.adapter
    }
    binding.logout.setOnClickListener {
      selectItem(NavItem.SIGN_OUT)
    }
    binding.following.setOnClickListener {
      selectItem(NavItem.FOLLOW)
    }
    binding.settings.setOnClickListener {
      selectItem(NavItem.SETTINGS)
    }
  }

  /**
   * When selected, the button gets the accent background with rounded top corners and a flat
   * accent tint. Otherwise its state-list background and color state list come back, so its view
   * state decides the colors.
   */
  private fun setFollowState(isSelected: Boolean) {
    if (isSelected) {
      binding.following.run {
        setBackgroundResource(R.drawable.bg_s_accent30_corner_top16dp)
        ViewTintHelper.setCompoundDrawableTint(binding.following,
            ColorStateList.valueOf(context.getColor(R.color.sColorAccent)))
        setTextColor(context.getColor(R.color.sColorAccent))
      }
    } else {
      binding.following.run {
        setBackgroundResource(R.drawable.bg_state_follow_list)
        ViewTintHelper.setCompoundDrawableTint(binding.following,
            ResourceColorUtils.getColorStateList(context, R.color.color_state_white50_white))
        setTextColor(ResourceColorUtils.getColorStateList(context, R.color.color_state_white50_white))
      }
    }
  }

  private fun setSettingsState(isSelected: Boolean) {
    if (isSelected) {
      binding.settings.run {
        setBackgroundResource(R.drawable.bg_s_accent30_corner_botom16dp)
        ViewTintHelper.setCompoundDrawableTint(binding.settings,
            ColorStateList.valueOf(context.getColor(R.color.sColorAccent)))
        setTextColor(context.getColor(R.color.sColorAccent))
      }
    } else {
      binding.settings.run {
        setBackgroundResource(R.drawable.bg_state_sport_settings)
        ViewTintHelper.setCompoundDrawableTint(binding.settings,
            ResourceColorUtils.getColorStateList(context, R.color.color_state_white50_white))
        setTextColor(ResourceColorUtils.getColorStateList(context, R.color.color_state_white50_white))
      }
    }
  }

  /**
   * Order matters: the state and navIcon are updated before the listener runs, and the rail is
   * hidden last.
   */
  fun selectItem(item: NavItem?) {
    selectedNavItem = item
    navIcon?.let {
      it.setSelectedItem(item)
    }
    onItemSelectedListener?.onItemSelected(item)
    hide(this)
  }

  // D-pad right leaves the rail and hides it
  override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
    // Only key-down events are checked, so the matching key-up for right goes to super.
    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
      when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_RIGHT -> {
          hide(this)
          return true
        }

        else -> return super.dispatchKeyEvent(event)
      }
    }
    return super.dispatchKeyEvent(event)
  }

  fun setSelectedItem(item: NavItem?) {
    selectedNavItem = item
    // Settings and follow are buttons rather than rows, so the list loses its selection and no row
    // is refreshed.
    if (item == NavItem.SETTINGS) {
      adapter.clearSelection()
      navIcon?.let {
        it.setSelectedItem(item)
      }
      setFollowState(false)
      setSettingsState(true)
      return
    } else if (item == NavItem.FOLLOW) {
      adapter.clearSelection()
      navIcon?.let {
        it.setSelectedItem(item)
      }
      setFollowState(true)
      setSettingsState(false)
      return
    }

    setFollowState(false)
    setSettingsState(false)
    if (item == null) {
      adapter.clearSelection()
      navIcon?.let {
        it.setSelectedItem(null)
      }
    } else {
      val adapter = adapter
      // Refresh the previously selected row and the newly selected one
      adapter.currentList.forEachIndexed { index, state ->
        if (state.isSelected) {
          adapter.notifyItemChanged(index)
        }
        // Example: if row 2 was selected and item sits in row 4, row 2 is refreshed and unflagged,
        // then row 4 is flagged and refreshed. Re-selecting the same row refreshes it twice.
        state.isSelected = state.item == item
        if (state.isSelected) {
          adapter.notifyItemChanged(index)
        }
      }
      navIcon?.let {
        it.setSelectedItem(item)
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    // Fades the rail out and drops its focus
    @JvmStatic
    fun hide(rail: RoNavRail) {
      // Cancelling stops any fade already running before a new one starts.
      rail.animate().cancel()
      rail.clearFocus()
      // The fade runs for 150 ms. At the end the view is set to GONE, so it takes no space or
      // focus. Alpha stays at 0, so showing the rail again needs alpha restored as well as
      // visibility.
      rail.animate().withLayer().alpha(0f).setDuration(150L).withEndAction {
        rail.visibility = View.GONE
      }.start()
    }
  }
}
