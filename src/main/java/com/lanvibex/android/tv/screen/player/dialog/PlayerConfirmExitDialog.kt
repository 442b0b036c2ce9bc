/*
 * Bottom dialog asking whether to leave the player. Its cancel and exit buttons share one
 * ConfirmExitClickListener class, told apart by index 0 or 1.
 */
package com.lanvibex.android.tv.screen.player.dialog

import androidx.fragment.app.activityViewModels
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import listener.ConfirmExitClickListener
import databinding.PlayerConfirmExitBinding

@AndroidEntryPoint
class PlayerConfirmExitDialog: BaseBottomDialog<PlayerConfirmExitBinding>() {
  /**
   * Scoped to the activity, so it is the same PlayerViewModel the player screen uses.
   */
  val playerViewModel by activityViewModels<PlayerViewModel>()

  override fun getLayoutId() = R.layout.player_confirm_exit

  override fun initView() {
    binding.btnCancel.setOnClickListener(ConfirmExitClickListener(this, 0))
    binding.btnExit.setOnClickListener(ConfirmExitClickListener(this, 1))
  }

  companion object{
    val TAG: String? = PlayerConfirmExitDialog::class.simpleName
  }
}
