package com.lanvibex.android.tv.screen.successful_login

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ShapedImageButtonBinding
import app.castdetail.DelegatingClickListener
import app.login.BaseLoginSuccessfulDialog
import app.login.LoginSuccessfulViewModel
import app.ui.base.PostRunnable
import com.lanvibex.android.tv.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginSuccessfulDialog : BaseLoginSuccessfulDialog<ShapedImageButtonBinding>() {

    private val viewModel by viewModels<LoginSuccessfulViewModel>()

    override val layoutId: Int
        get() = R.layout.shaped_image_button

    override fun setupViews() {
        binding.apply {
            actionButton.post(PostRunnable(20, this@LoginSuccessfulDialog))
            actionButton.setOnClickListener(DelegatingClickListener(18, this@LoginSuccessfulDialog))
        }

        // setLoginSuccessful runs again on every return to RESUMED; leaving RESUMED cancels the
        // 3-second delay.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setLoginSuccessful()
                delay(3000)
            }
        }
    }
}
