/*
 * Shows a dialog after a successful login, with one action button that closes it by navigating up.
 * Each time the dialog reaches the resumed state, it tells the view model that the login
 * succeeded.
 */
package com.lanvibex.android.tv.screen.successful_login

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ShapedImageButtonBinding
import androidx.navigation.fragment.findNavController
import app.login.BaseLoginSuccessfulDialog
import app.login.LoginSuccessfulViewModel
import app.ui.base.PostRunnable
import app.ui.base.reportException
import com.lanvibex.android.tv.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginSuccessfulDialog : BaseLoginSuccessfulDialog<ShapedImageButtonBinding>() {

    private val viewModel by viewModels<LoginSuccessfulViewModel>()

    override val layoutId: Int
        get() = R.layout.dialog_login_successful

    override fun setupViews() {
        binding.apply {
            actionButton.post(PostRunnable(20, this@LoginSuccessfulDialog))
            // DelegatingClickListener's kind 18: leaves the dialog; a navigation failure is only
            // reported, in a separately started job.
            actionButton.setOnClickListener {
                try {
                    findNavController().navigateUp()
                } catch (exception: Exception) {
                    lifecycleScope.launch { exception.reportException() }
                }
            }
        }

        // repeatOnLifecycle starts the block each time the lifecycle reaches RESUMED and cancels
        // it when the lifecycle drops below that. So setLoginSuccessful runs once per resume, and
        // the 3000 ms delay is cut short if the dialog pauses.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setLoginSuccessful()
                delay(3000)
            }
        }
    }
}
