/*
 * Shows the navigation column: a RecyclerView of NavItem rows plus separate follow and settings
 * icons. setSelectedItem is the entry point for selection. It routes FOLLOW and SETTINGS to the
 * icons and clears the list's selection, while any other item is marked in the list by its isFocus
 * flag. selectedItem starts as LIVE, but init does not apply it to the list or the icons.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import b5.NavAdapterFactory
import bf.NavItem
import bf.NavItemAdapter
import com.lanvibex.android.tv.R
import zc.ViewNavIconBinding

class RoNavIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding = ViewNavIconBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var selectedItem: NavItem? = NavItem.LIVE
    /**
     * The adapter is built on first access, which is the assignment in init, and its factory
     * receives this view.
     */
    private val adapterLazy = lazy { NavAdapterFactory(this@RoNavIcon).create() }
    private val adapter: NavItemAdapter
        get() = adapterLazy.value

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_150),
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(context.getColor(R.color.sColorPrimary))

        with(binding.rcvNav) {
            // With no item animator, the change notifications from setSelectedItem rebind rows in
            // place.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = this@RoNavIcon.adapter
        }
    }

    /**
     * Selected uses the accent background and tint, otherwise the outlined background and
     * half-white tint; setSettingsState mirrors this for the settings icon.
     */
    private fun setFollowState(selected: Boolean) {
        if (selected) {
            binding.ivFollow.setBackgroundResource(R.drawable.bg_s_accent30_corner_top16dp)
            binding.ivFollow.imageTintList =
                ColorStateList.valueOf(binding.ivFollow.context.getColor(R.color.sColorAccent))
        } else {
            binding.ivFollow.setBackgroundResource(R.drawable.bg_troke1dp_corner_top)
            binding.ivFollow.imageTintList =
                ColorStateList.valueOf(binding.ivFollow.context.getColor(R.color.colorWhite50))
        }
    }

    private fun setSettingsState(selected: Boolean) {
        if (selected) {
            binding.ivSetting.setBackgroundResource(R.drawable.bg_s_accent30_corner_botom16dp)
            binding.ivSetting.imageTintList =
                ColorStateList.valueOf(binding.ivSetting.context.getColor(R.color.sColorAccent))
        } else {
            binding.ivSetting.setBackgroundResource(R.drawable.bg_troke1dp_corner_bottom_lrb)
            binding.ivSetting.imageTintList =
                ColorStateList.valueOf(binding.ivSetting.context.getColor(R.color.colorWhite50))
        }
    }

    fun getSelectedNavItem() = selectedItem

    fun setSelectedItem(navItem: NavItem?) {
        selectedItem = navItem

        when (selectedItem) {
            NavItem.SETTINGS -> {
                adapter.clearSelection()
                setSettingsState(true)
                setFollowState(false)
            }
            NavItem.FOLLOW -> {
                adapter.clearSelection()
                setSettingsState(false)
                setFollowState(true)
            }
            null -> {
                setSettingsState(false)
                setFollowState(false)
                adapter.clearSelection()
            }
            else -> {
                setSettingsState(false)
                setFollowState(false)
                // Refresh only the rows whose focus flag changes
                adapter.currentList.forEachIndexed { index, item ->
                    if (item.isFocus == true) adapter.notifyItemChanged(index)
                    // Rows are notified before and after the flag update, so moving from LIVE to
                    // another item rebinds the old row and the new one, and a row that stays
                    // selected is notified twice. The rebind runs later and sees the updated flag.
                    item.isFocus = item.navItem == selectedItem
                    if (item.isFocus) adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
