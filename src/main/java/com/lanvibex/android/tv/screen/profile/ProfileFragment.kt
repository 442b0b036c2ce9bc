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

  val viewModel : MainViewModel by activityViewModels()

  override fun getLayoutId(): Int {
    return layoutResId
  }

  override fun initViews() {
    binding.btnAccount.setOnClickListener(this)
    binding.btnPlaylist.setOnClickListener(this)
    binding.btnFavorite.setOnClickListener(this)
    binding.btnLogout.setOnClickListener(this)
    // User info is requested again every time the views are set up, not only on first creation.
    viewModel.launchRequest(false) { viewModel.updateUserInfo() }
  }

  override fun onClick(v: View?) {
    // Each button opens the manage-profile screen on its matching tab; a null view or any other id
    // does nothing.
    when(v?.id){
      R.id.btn_account->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.ACCOUNT))
      }
      R.id.btn_playlist->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.PLAYLIST))
      }
      R.id.btn_favorite->{
        findNavController().navigate(GoToManageProfileDirections(
          ProfileTab.FAVORITE))
      }
      R.id.btn_logout->{
        viewModel.launchRequest(true) { viewModel.logout() }
        // Logout is launched before leaving this screen. A failure of navigateUp is caught and
        // only printed, so the click never throws.
        try {
          findNavController().navigateUp()
        }catch (e: Exception){
          lifecycleScope.launch { e.printStackTrace() }
        }
      }
    }
  }
}
