package com.lanvibex.android.tv.screen.login

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LoginBinding
import kotlinx.coroutines.launch
import app.login.BaseBindingFragment
import app.login.LoginViewModel

class LoginFragment : BaseBindingFragment<LoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    val isRemembered: Boolean  by lazy { true }

    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }

    }

    private val pollingCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        }

    }

    override fun getLayoutId(): Int = 2131558470

    override fun initViews() {

        binding.backButton.setOnClickListener {  }
        binding.backButton.requestFocus()
        // Registered with this fragment as the lifecycle owner, so a back press finishes the host
        // activity only while this screen is at least started, and the callback goes away when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)

        lifecycleScope.launch {
            onLoadData()
        }
    }


}
