/*
 * Settings screen with two tabs, Introduce and Update. Each tab swaps its own child fragment into
 * R.id.container and moves the outline background to its button. The selected tab is kept in
 * SportsSettingsViewModel, so choosing the tab already shown does nothing. One click listener
 * handles the exit, back, introduce and update buttons.
 */
package com.lanvibex.android.tv.sports.settings

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ch.j0_2
import com.lanvibex.android.tv.R
import databinding.SFragmentSettingsBinding
import intro.IntroduceFragment
import kotlinx.coroutines.launch
import settings.SettingsBaseFragment
import settings.SettingsTab
import settings.SportsSettingsViewModel
import update.UpdateFragment

class SportsSettingsFragment : SettingsBaseFragment<SFragmentSettingsBinding>(), View.OnClickListener {

    private val viewModel by viewModels<SportsSettingsViewModel>()

    /**
     * The guard skips the fragment replacement and the background and icon changes when the view
     * model already holds this tab.
     */
    private fun switchTab(tab: SettingsTab) {
        if (viewModel.currentTab == tab) {
            return
        }
        val buttonUpdate = binding.buttonUpdate
        val buttonIntroduce = binding.buttonIntroduce
        val imageUpdate = binding.imageUpdate
        val imageIntro = binding.imageIntro

        // Records the tab before the child fragment is swapped, so a repeat call for the same tab
        // hits the guard above.
        viewModel.currentTab = tab
        when (tab) {
            SettingsTab.INTRODUCE -> {
                imageIntro.isVisible = true
                imageUpdate.isVisible = false

                buttonIntroduce.setBackgroundResource(R.drawable.bg_outline_white_stroke_1dp_corners_15dp)
                buttonUpdate.background = null

                replaceFragment(IntroduceFragment(0))
            }
            SettingsTab.UPDATE -> {
                imageIntro.isVisible = false
                imageUpdate.isVisible = true

                buttonIntroduce.background = null
                buttonUpdate.setBackgroundResource(R.drawable.bg_outline_white_stroke_1dp_corners_15dp)

                replaceFragment(UpdateFragment())
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        // commitAllowingStateLoss does not throw if the state is already saved, but that change
        // can then be lost when the screen is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int = R.layout.s_fragment_settings

    override fun initView() {
        // Introduce is the first tab when the view is set up.
        switchTab(SettingsTab.INTRODUCE)
        binding.apply {
            buttonExitApp.setOnClickListener(this@SportsSettingsFragment)
            buttonUpdate.setOnClickListener(this@SportsSettingsFragment)
            buttonIntroduce.setOnClickListener(this@SportsSettingsFragment)
        }
    }

    /**
     * A null view or an id not listed here matches no branch and is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonExitApp -> {
                activity?.finish()
            }
            R.id.buttonBack -> {
                // Any exception from this call is caught, and its stack trace is printed from a
                // coroutine in lifecycleScope.
                try {
                    j0_2.o(this).c()
                } catch (ex: Exception) {
                    lifecycleScope.launch {
                        ex.printStackTrace()
                    }
                }
            }
            R.id.buttonIntroduce -> {
                switchTab(SettingsTab.INTRODUCE)
            }
            R.id.buttonUpdate -> {
                switchTab(SettingsTab.UPDATE)
            }
        }
    }
}
