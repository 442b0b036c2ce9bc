/*
 * Full-screen dialog fragment base that inflates a data-binding layout and hands setup and loading
 * to subclasses. onCreateView inflates layoutId, ties the binding to the view lifecycle and calls
 * initViews; onViewCreated then runs onLoadData each time the view reaches STARTED. onCreateDialog
 * tints the window background, and onStart stretches the window to fill the screen. show falls
 * back to a commit that tolerates state loss when the normal show throws.
 */
package app.ui.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BindingDialogFragment<B : ViewDataBinding>: DialogFragment() {

    lateinit var binding: B

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun initViews()

    open suspend fun onLoadData(scope: CoroutineScope) {}

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Needed for LiveData in binding expressions to update; using the view lifecycle stops
        // those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on STOP and started again on each START, so onLoadData can
            // run several times for one view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                onLoadData(this)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                dialog.context.getColor(R.color.bg_dialog)
            )
        )

        return dialog
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // Retries with commitAllowingStateLoss, which does not throw when the manager's state
            // is already saved, so the dialog can still be added.
            try {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }
}
