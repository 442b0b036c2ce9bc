/*
 * Shows, in a dialog, the image at the path of the current stream's pausePlay entry, taken from
 * the activity-scoped PlayerViewModel. The button or the Back key closes it. When there is no such
 * entry, or its path is null or blank, it asks the view model to loadPlaylist and dismisses itself
 * without loading anything.
 */
package app.details

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import app.binding.ImageButtonBinding
import app.history.PlayerViewModel
import app.ui.base.BindingDialogFragment
import coil3.load
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullImageFragment : BindingDialogFragment<ImageButtonBinding>() {

    override val layoutId: Int = R.layout.dialog_pai

    private val viewModel by activityViewModels<PlayerViewModel>()

    override fun initViews() {
        binding.button.setOnClickListener {
            dismiss()
        }

        // The run block returns from initViews itself, so nothing below runs once dismiss has been
        // called.
        val item = viewModel.currentStream()?.pausePlay ?: run {
            viewModel.loadPlaylist()
            dismiss()
            return
        }

        val menu = item.path
        if (menu.isNullOrBlank()) {
            viewModel.loadPlaylist()
            dismiss()
            return
        }

        binding.imageView.load(menu)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Only the key-down of Back is consumed and dismisses the dialog. Every other key returns
        // false and keeps the dialog's default handling.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    companion object {
        val TAG: String? = FullImageFragment::class.simpleName
    }
}
