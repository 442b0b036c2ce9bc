/*
 * Shows a group of four buttons that open the manage-profile screen on the account, playlist or
 * favorite tab, or log the user out. MainViewModel is scoped to the activity, so the user-info
 * refresh started in initViews and the logout act on the same instance the activity's other
 * fragments see.
 */
package com.lanvibex.android.tv.screen.profile

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ButtonGroupBinding
import app.di.GoToManageProfileDirections
import app.tv.startup.MainViewModel
import app.ui.base.BindingDialogFragment
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.manageProfile.ProfileTab
import kotlinx.coroutines.launch

class ProfileFragment(
  @LayoutRes val layoutResId : Int = 2131558482,
) : BindingDialogFragment<ButtonGroupBinding>(), View.OnClickListener {

  internal val viewModel : MainViewModel by activityViewModels()

  override val layoutId: Int
    get() = layoutResId

  /**
   * All four buttons share this fragment as their listener, so onClick tells them apart by view
   * id.
   */
  override fun initViews() {
    binding.firstButton.setOnClickListener(this)
    binding.fourthButton.setOnClickListener(this)
    binding.secondButton.setOnClickListener(this)
    binding.thirdButton.setOnClickListener(this)
    viewModel.launchWithBlock(false) { viewModel.updateUserInfo() }
  }

  /**
   * Ids not listed here are ignored.
   */
  override fun onClick(v: View?) {
    when(v?.id){
      R.id.ro_button_1->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.ACCOUNT))
      }
      R.id.ro_button_7->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.PLAYLIST))
      }
      R.id.ro_button_4->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.FAVORITE))
      }
      R.id.ro_button_5->{
        // Logout is started on the view model, then this screen is closed with navigateUp. If
        // navigateUp throws, the exception is only printed, so the click never crashes the app.
        viewModel.launchWithBlock(true) { viewModel.logout() }
        try {
          findNavController().navigateUp()
        }catch (e: Exception){
          lifecycleScope.launch { e.printStackTrace() }
        }
      }
    }
  }
}
