/*
 * Fragment base that inflates a data-binding layout and calls initViews, then onViewBound and a
 * single onLoadData run in the view lifecycle scope. It also routes messages to a PlayerScreen
 * host and pops navigation without letting a failure escape.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun initViews()

    open suspend fun onLoadData(scope: CoroutineScope) {}

    open fun onViewBound() {}

    open fun showMessage(message: ToastMessage) {
        // Hosts other than PlayerScreen silently drop the message.
        val bindingActivity = activity as? PlayerScreen ?: return
        bindingActivity.showMessage(message)
    }

    fun popBackSafely() {
        try {
            findNavController().popBackStack()
        } catch (ex: Exception) {
            // reportException suspends, so reporting runs in a coroutine.
            lifecycleScope.launch {
                ex.reportException()
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewBound()
        // Unlike the dialog base, onLoadData runs once per view and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            onLoadData(this)
        }
    }
}
