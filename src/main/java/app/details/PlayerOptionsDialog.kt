package app.details

import androidx.fragment.app.activityViewModels
import app.binding.TwoButtonBindingBase
import app.history.PlayerActionType
import app.history.PlayerViewModel
import app.ui.base.SingleUseValue
import app.ui.base.BindingDialogFragment
import com.lanvibex.android.tv.R

class PlayerOptionsDialog : BindingDialogFragment<TwoButtonBindingBase>() {
    companion object {
        val TAG = PlayerOptionsDialog::class.simpleName
    }

    override val layoutId = R.layout.fragment_player_confirm_exit
    private val viewModel: PlayerViewModel by activityViewModels()

    override fun initViews() {
        with(binding) {
            // The confirm-exit buttons: the first leaves the player (its onPause saves the
            // position), the second closes the dialog and playback goes on.
            primaryButton.setOnClickListener { activity?.finish() }
            secondaryButton.setOnClickListener {
                viewModel.loadingState.value = SingleUseValue(PlayerActionType.RETRY)
                dismiss()
            }
        }
    }
}
