package app.details

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import app.binding.DpadListBindingBase
import app.history.PlayerViewModel
import app.movie.model.SelectableItem
import app.ui.adapter.SelectionAdapter
import app.ui.base.BindingDialogFragment
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity

/**
 * The audio dialog: the player's audio menu (AUTO, then the stream's languages). A chosen language
 * is applied at once through the screen; cancelling plays on.
 */
class PlayerTrackDialog : BindingDialogFragment<DpadListBindingBase>() {
    companion object {
        val TAG = PlayerTrackDialog::class.simpleName
    }

    override val layoutId = R.layout.fragment_player_audio_settings
    private val viewModel: PlayerViewModel by activityViewModels()
    /**
     * Created on first use and kept for this fragment instance.
     */
    private val adapter = lazy {
        SelectionAdapter(false) { language -> (activity as? PlayerActivity)?.updateAudioTrack(language as String) }
    }

    override fun initViews() {
        with(binding) {
            recyclerView.apply {
                setHasFixedSize(true)
                // Qualified because inside apply a bare adapter would mean the RecyclerView's own
                // property.
                adapter = this@PlayerTrackDialog.adapter.value
                this@PlayerTrackDialog.adapter.value.submitList(viewModel.audioTracks.map { SelectableItem(it.language, it.selected) }) {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Null is passed on cancel, and playback goes on. If the host is not a PlayerActivity, nothing
     * is called.
     */
    override fun onCancel(dialog: DialogInterface) {
        with(activity) {
            if (this is PlayerActivity) {
                updateAudioTrack(null)
            }
        }
    }
}
