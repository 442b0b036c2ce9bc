/*
 * Sets up the account screen: it asks the activity-scoped sports view model for focus, then
 * requests a link whose label comes from resources and whose QR size is the dp_188 dimension, and
 * finally loads the played list.
 */
package com.lanvibex.android.tv.sports.account

import accountdata.AccountViewModel
import accountpage.BaseSportsAccountFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanvibex.android.tv.R
import databinding.SFragmentAccountBinding
import kotlinx.coroutines.launch
import sportshost.SportsViewModel

class SportsAccountFragment : BaseSportsAccountFragment<SFragmentAccountBinding>() {
  private val accountViewModel by viewModels<AccountViewModel>()
  /**
   * Scoped to the host activity, so this is the same instance other sports fragments use.
   */
  private val sportsViewModel by activityViewModels<SportsViewModel>()

  override fun getLayoutId() = R.layout.s_fragment_account

  override fun setupViews() {
    lifecycleScope.launch {
      sportsViewModel.requestFocus()
    }
    val account = accountViewModel
    val label = getString(R.string.label_link)
    // Converted to whole pixels for the current screen density.
    val qrCodeSize = resources.getDimensionPixelSize(R.dimen.dp_188)
    account.launchRequest(false) {
      account.requestLink(label, qrCodeSize)
    }
    sportsViewModel.loadPlayedList()
    val sports = sportsViewModel
    sports.launchRequest(false) {
      sports.getPlayedList()
    }
  }
}
