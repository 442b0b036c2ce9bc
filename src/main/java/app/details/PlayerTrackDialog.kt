package app.details

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import app.binding.DpadListBindingBase
import app.history.PlayerViewModel
import app.ui.adapter.TwoLineOptionAdapter
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity

class PlayerTrackDialog : HiltFragmentE<DpadListBindingBase>() {
    companion object {
        val TAG = PlayerTrackDialog::class.simpleName
    }

    override val layoutId = R.layout.dialog_player_track
    private val viewModel: PlayerViewModel by activityViewModels()
    /**
     * Created on first use and kept for this fragment instance.
     */
    private val adapter = lazy { TwoLineOptionAdapter() }

    override fun initViews() {
        with(binding) {
            trackList.apply {
                setHasFixedSize(true)
                // Qualified because inside apply a bare adapter would mean the RecyclerView's own
                // property.
                adapter = this@PlayerTrackDialog.adapter.value
                this@PlayerTrackDialog.adapter.value.submitList(viewModel.getServerNames()) {
                    trackList.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Clears the activity's active dialog only when the host is a PlayerActivity. Other hosts are
     * left untouched.
     */
    override fun onCancel(dialog: DialogInterface) {
        with(activity) {
            if (this is PlayerActivity) {
                setActiveDialog(null)
            }
        }
    }
}
