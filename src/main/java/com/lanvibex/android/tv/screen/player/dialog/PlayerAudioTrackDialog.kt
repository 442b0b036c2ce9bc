/*
 * Bottom dialog listing the player's audio tracks. The list comes from the activity-scoped
 * PlayerViewModel, and the adapter is built lazily by AudioTrackAdapterInit. When the list is
 * submitted, an AudioTrackSelectHandler is attached to handle picks.
 */
package com.lanvibex.android.tv.screen.player.dialog

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import callback.AudioTrackSelectHandler
import adapter.AudioTrackAdapter
import listener.AudioTrackAdapterInit
import databinding.PlayerAudioTrackBinding

@AndroidEntryPoint
class PlayerAudioTrackDialog: BaseBottomDialog<PlayerAudioTrackBinding>() {

  val playerViewModel by activityViewModels<PlayerViewModel>()

  private val audioTrackAdapter: AudioTrackAdapter by lazy(AudioTrackAdapterInit(0, this))

  override fun getLayoutId() = R.layout.player_audio_track

  override fun initView() {
    binding.rvAudioTrack.setHasFixedSize(true)
    binding.rvAudioTrack.adapter = audioTrackAdapter
    audioTrackAdapter.submitList(playerViewModel.getAudioTracks(),AudioTrackSelectHandler(2, this))
  }

  companion object{
    val TAG: String? = PlayerAudioTrackDialog::class.simpleName
  }

  /**
   * Cancelling reports null to the host activity; the as? cast skips the call when the host is not
   * a PlayerActivity.
   */
  override fun onCancel(dialog: DialogInterface) {
    (activity as? PlayerActivity)?.updateAudioTrack(null)
  }
}
