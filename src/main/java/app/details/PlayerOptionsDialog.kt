package app.details

import androidx.fragment.app.activityViewModels
import app.binding.TwoButtonBindingBase
import app.history.PlayerViewModel
import com.lanvibex.android.tv.R

class PlayerOptionsDialog : HiltFragmentF<TwoButtonBindingBase>() {
    companion object {
        val TAG = PlayerOptionsDialog::class.simpleName
    }

    override val layoutId = R.layout.dialog_player_options
    private val viewModel: PlayerViewModel by activityViewModels()

    override fun initViews() {
        with(binding) {
            // These buttons only forward to the shared view model. The dialog stays open, so each
            // press adjusts the speed again.
            removeButton.setOnClickListener { viewModel.removeSpeedLive() }
            addButton.setOnClickListener {
                viewModel.addSpeedLive()
            }
        }
    }
}
