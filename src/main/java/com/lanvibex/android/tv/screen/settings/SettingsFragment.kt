/*
 * Shows the TV settings screen, where a row of buttons picks one of three sections and the chosen
 * section's fragment goes into a child container. Clicks from all five buttons go to the one
 * onClick, which maps view ids to a section, to ending the activity or to going back. The selected
 * section is kept in the view model, so clicking the current section again does nothing.
 */
package com.lanvibex.android.tv.screen.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.FragmentSettingsBinding
import app.about.AboutFragment
import app.ui.base.PostRunnable
import app.ui.settings.BaseSettingsFragment
import app.ui.settings.SettingsSection
import app.ui.settings.SettingsViewModel
import app.ui.subtitle.SubtitleSettingsFragment
import com.lanvibex.android.tv.R

class SettingsFragment : BaseSettingsFragment<FragmentSettingsBinding>(), View.OnClickListener {
    private val viewModel: SettingsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_settings

    override fun setupViews() {
        // Runs before the listeners are set, so a section is shown on first display. If the view
        // model already holds SUBTITLE, the guard in showSection skips the transaction.
        showSection(SettingsSection.SUBTITLE)
        binding.apply {
            firstButton.setOnClickListener(this@SettingsFragment)
            fourthButton.setOnClickListener(this@SettingsFragment)
            secondButton.setOnClickListener(this@SettingsFragment)
            thirdButton.setOnClickListener(this@SettingsFragment)
            backButton.setOnClickListener(this@SettingsFragment)
            thirdButton.post(PostRunnable(19, this@SettingsFragment))
        }
    }

    // Swaps the child fragment only when the selected section actually changes.
    fun showSection(section: SettingsSection) {
        if (viewModel.section != section) {
            viewModel.section = section
            val fragment = when (section) {
                SettingsSection.SUBTITLE -> SubtitleSettingsFragment()
                // The Update tab is the version check (its layout is fragment_settings_update);
                // Introduce is a fixed page.
                SettingsSection.UPDATE -> AboutFragment()
                SettingsSection.INTRODUCE -> Fragment(R.layout.fragment_introduce)
            }
            // replace removes whatever child is in the container, so only one section fragment is
            // shown at a time. commitAllowingStateLoss lets the swap go through even after state
            // has been saved, though the swap may then be lost on restore.
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.first_button_1 -> showSection(SettingsSection.UPDATE)
            R.id.second_button_1 -> showSection(SettingsSection.SUBTITLE)
            R.id.third_button_1 -> showSection(SettingsSection.INTRODUCE)
            // This button ends the whole activity rather than going back one screen.
            R.id.fourth_button_2 -> activity?.finish()
            R.id.backButton -> popBackSafely()
        }
    }
}
