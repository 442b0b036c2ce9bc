/*
 * Hosts a profile screen in which three text views act as tabs for the favorites, playlist and
 * account child fragments. The selected tab is kept in the view model. onCreate sets it from the
 * navigation arguments, and initViews shows it. Clicking a tab other than the current one goes
 * through selectTab, which recolors the tabs, sets where D-pad down leads, swaps the child
 * fragment and then records the new tab. Back presses go to a BackPressCallback that is tied to
 * this fragment's lifecycle.
 */
package com.lanvibex.android.tv.screen.manageProfile

import account.ManageProfileAccountFragment
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.BackTitleBinding
import com.lanvibex.android.tv.R
import app.favorites.FavoritesFragment
import app.playlist.PlaylistFragment
import app.tv.profile.BackPressCallback
import app.tv.profile.ManageProfileArgs
import app.tv.profile.ManageProfileBaseFragment
import app.tv.profile.ProfileViewModel as ManageProfileViewModel

class ManageProfileFragment : ManageProfileBaseFragment<BackTitleBinding>() {

    private val args: ManageProfileArgs by navArgs()
    private val viewModel: ManageProfileViewModel by viewModels()

    private val tabViews: List<TextView>
        get() = listOf(binding.titleText, binding.subtitleText, binding.descriptionText)

    private val backPressCallback by lazy { BackPressCallback(this) }

    companion object {
        /**
         * The selected tab gets the first color resource and the other tabs get the second.
         */
        private fun setTextColorState(view: TextView, isFocused: Boolean) {
            view.setTextColor(
                view.context.getColor(
                    if (isFocused) 2131099735 else 2131099737
                )
            )
        }
    }

    /**
     * Each branch marks one tab as selected and returns the fragment that the container should
     * show.
     */
    private fun selectTab(tab: ProfileTab) = with(binding) {
        val fragment = when (tab) {
            ProfileTab.FAVORITE -> {
                setTextColorState(titleText, true)
                setTextColorState(subtitleText, false)
                setTextColorState(descriptionText, false)
                // Every tab view gets the same down target, so pressing down from any tab moves to
                // the view with this id.
                tabViews.forEach { it.nextFocusDownId = 2131362444 }
                // The lookup tag is the class's simple name, the same tag used in replace below,
                // so an instance that is still registered is reused rather than created again.
                childFragmentManager.findFragmentByTag(FavoritesFragment::class.simpleName)
                    ?: FavoritesFragment()
            }

            ProfileTab.PLAYLIST -> {
                setTextColorState(titleText, false)
                setTextColorState(subtitleText, true)
                setTextColorState(descriptionText, false)
                tabViews.forEach { it.nextFocusDownId = 2131362445 }
                childFragmentManager.findFragmentByTag(PlaylistFragment::class.simpleName)
                    ?: PlaylistFragment()
            }

            ProfileTab.ACCOUNT -> {
                setTextColorState(titleText, false)
                setTextColorState(subtitleText, false)
                setTextColorState(descriptionText, true)
                // Keep focus on the tab row when moving down
                tabViews.forEach { it.nextFocusDownId = it.id }
                childFragmentManager.findFragmentByTag(ManageProfileAccountFragment::class.simpleName)
                    ?: ManageProfileAccountFragment()
            }
        }

        childFragmentManager.beginTransaction().apply {
            // The child fragment is tagged and also named in the back stack by its simple class
            // name.
            replace(R.id.fragmentContainerView, fragment, fragment::class.simpleName)
            // Each tab switch pushes a back stack entry.
            addToBackStack(fragment::class.simpleName)
            // Unlike commit, this does not throw once the state is saved, but the change may be
            // lost if the fragment is later restored.
            commitAllowingStateLoss()
        }
        // The tab is set after the transaction, so the click guards in initViews compare against
        // the tab that is actually shown.
        viewModel.selectedTab = tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, so the tab from the navigation arguments replaces any tab
        // already held in the view model.
        viewModel.selectedTab = args.tab
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
    }

    override val layoutId: Int
        get() = 2131558471

    override fun initViews() {
        // On each view creation, the tab held in the view model is shown again.
        selectTab(viewModel.selectedTab)
        with(binding) {
            // The back button leaves the screen (app.tv.profile.TabClickListener's default branch).
            backButton.setOnClickListener { popBackSafely() }
            titleText.setOnClickListener {
                // The guard stops a click on the active tab from pushing a duplicate transaction.
                if (viewModel.selectedTab != ProfileTab.FAVORITE) {
                    selectTab(ProfileTab.FAVORITE)
                }
            }
            subtitleText.setOnClickListener {
                if (viewModel.selectedTab != ProfileTab.PLAYLIST) {
                    selectTab(ProfileTab.PLAYLIST)
                }
            }
            descriptionText.setOnClickListener {
                if (viewModel.selectedTab != ProfileTab.ACCOUNT) {
                    selectTab(ProfileTab.ACCOUNT)
                }
            }
            descriptionText.setOnClickListener {
                if (viewModel.selectedTab != ProfileTab.ACCOUNT) {
                    selectTab(ProfileTab.ACCOUNT)
                }
            }
        }
    }

}
