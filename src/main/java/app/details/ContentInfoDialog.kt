/*
 * Shows a dialog for the player's current stream, with its title, a thumbnail request and one
 * action button, all driven by the activity-scoped PlayerViewModel. Pressing the button hides the
 * player controls and closes the dialog. The dialog also closes itself whenever
 * controlsVisibleFlow emits false. Key events are never consumed here.
 */
package app.details

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.binding.ButtonImageTextBinding
import app.history.PlayerViewModel
import com.lanvibex.android.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContentInfoDialog : HiltFragmentBase<ButtonImageTextBinding>() {
    companion object {
        val TAG = ContentInfoDialog::class.simpleName
    }

    private val viewModel: PlayerViewModel by activityViewModels()
    override val layoutId: Int
        get() = R.layout.dialog_content_info

    override fun initViews() {
        with(binding) {
            actionButton.setOnClickListener {
                viewModel.forceHideControls()
                dismissAllowingStateLoss()
            }
            // post defers updateProgress until the button is attached and the current layout pass
            // has run.
            actionButton.post {
                viewModel.updateProgress()
            }

            val currentStream = viewModel.currentStream()
            // With no current stream, the title keeps its layout text and no thumbnail is
            // requested.
            if (currentStream != null) {
                val subTitle = currentStream.slow
                titleText.setText(subTitle.content)
                viewModel.loadThumbnail(subTitle.target, resources.getDimensionPixelSize(R.dimen._320sdp))
            }
        }
    }

    override suspend fun onLoadData(scope: CoroutineScope) {
        scope.launch {
            // Every false emission dismisses, allowing state loss so that this also works after
            // the state has been saved.
            viewModel.controlsVisibleFlow.collectLatest {
                if (!it) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        // Returning false marks each key as unhandled, so the dialog's default key handling, such
        // as Back cancelling, still runs.
        dialog.setOnKeyListener { _, _, _ ->
            false
        }
        return dialog
    }
}
