/*
 * Shows a full-screen image ad in a dialog with a countdown, then reveals a skip button or closes
 * itself when the time runs out. show packs the link, runtime and skip second into arguments.
 * initViews reads them back, loads the image with Coil, sets the starting labels and launches
 * runImageCountdown in lifecycleScope. That extension drives the labels, the progress bar and the
 * skip reveal, and it cancels the job and animator kept here before dismissing. Every exit ends in
 * dismissal, and onDismiss then asks the activity-scoped MainViewModel to run clearUserSession.
 */
package app.ads.skip

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.binding.FragmentHomeOverlayBinding
import app.ui.base.BindingDialogFragment
import app.tv.startup.MainViewModel
import app.utils.formatToStringDuration
import coil3.load
import com.lanvibex.android.tv.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

class ImageAdDialogFragment :
    BindingDialogFragment<FragmentHomeOverlayBinding>() {

    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Public so the countdown extension can cancel its own job, and likewise the animator, which
     * holds the latest per-second progress animator and is replaced on every tick.
     */
    var countdownJob: Job? = null
    var animator: ValueAnimator? = null

    override val layoutId: Int = R.layout.fragment_home_overlay

    override fun initViews() {

        binding.buttonSkip.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val url = arguments?.getString("p1")
        // Bundle.getLong returns 0 for a missing key, so an absent runtime fails the check below
        // and closes the dialog; duration is null only when there are no arguments.
        val duration = arguments?.getLong("p2")
        // -1 is the no-skip sentinel that show writes, so a caller passing -1 also gets no skip
        // button, while 0 reveals it on the first tick.
        val skipAfter = arguments?.getLong("p3", -1L).let { if (it == -1L) null else it }

        if (url.isNullOrBlank() || duration == null || duration <= 0) {
            countdownJob?.cancel()
            animator?.cancel()
            dismissAllowingStateLoss()
            return
        }

        // load image
        binding.imageFull.load(url)

        // prepare UI
        if (skipAfter != null) {
            binding.countdownLabel.text = getString(R.string.ads_skip_after)
            binding.remainingText.text = skipAfter.toString()
        } else {
            binding.countdownLabel.text = getString(R.string.ads_skip_label)
            binding.remainingText.text = duration.toString()
        }
        binding.elapsedText.text = getString(R.string.ads_elapsed_fmt, formatToStringDuration(duration))

        // Skip starts hidden and unfocusable, and the countdown makes it visible and focusable
        // once the skip second is reached.
        binding.buttonSkip.visibility = View.GONE
        binding.buttonSkip.isFocusable = false
        binding.buttonSkip.isFocusableInTouchMode = false
        binding.countdownProgress.progress = 0
        binding.groupCountdown.visibility = View.VISIBLE

        // keep focus away from the hidden skip button while the countdown is active
        binding.focusHolder.isFocusable = true
        binding.focusHolder.isFocusableInTouchMode = true
        binding.focusHolder.post { binding.focusHolder.requestFocus() }

        // start countdown in coroutine
        countdownJob = lifecycleScope.launch {
            runImageCountdown(duration, skipAfter)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.launchWithBlock(false) {
            viewModel.clearUserSession()
        }
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Enter or D-pad centre on key release closes the dialog in any countdown state, and
        // returning true consumes the key.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP &&
                (keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                        keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                dialogInterface.dismiss()
                true
            } else false
        }
        return dialog
    }

    internal fun onSkipReady() {
        // move focus to skip button for keyboard/remote navigation
        binding.buttonSkip.requestFocus()
    }

    companion object {
        val TAG = ImageAdDialogFragment::class.simpleName

        /**
         * Shows the dialog: p1 the link, p2 the runtime in seconds, p3 the skip second (-1 for
         * none), p4 the MIME type.
         */
        fun show(manager: FragmentManager, link: String?, runtime: Long, skip: Long?, mimeType: String?) {
            val dialog = ImageAdDialogFragment()
            dialog.arguments = bundleOf("p1" to link, "p2" to runtime, "p3" to (skip ?: -1L), "p4" to mimeType)
            dialog.show(manager, TAG)
        }
    }
}
