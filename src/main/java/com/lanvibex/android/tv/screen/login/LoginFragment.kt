package com.lanvibex.android.tv.screen.login

import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.FragmentLoginBinding as LoginBinding
import kotlinx.coroutines.CoroutineScope
import app.login.BaseBindingFragment
import app.login.LifecycleCollectJob
import app.login.LoginViewModel

class LoginFragment : BaseBindingFragment<LoginBinding>() {

    val viewModelLazy: Lazy<LoginViewModel> = viewModels()

    private val viewModel: LoginViewModel by viewModelLazy

    /** The code's character views, in order; LoginQrRenderer fills one character into each. */
    val codeViewsLazy: Lazy<List<TextView>> = lazy {
        binding.layoutCode.children.filterIsInstance<TextView>().toList()
    }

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

    override val layoutId: Int
        get() = 2131558470

    override fun initViews() {

        binding.backButton.setOnClickListener { navigateBack() }
        binding.backButton.requestFocus()
        // Registered with this fragment as the lifecycle owner, so a back press finishes the host
        // activity only while this screen is at least started, and the callback goes away when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
    }

    /** The code, banner, loading and approval collectors, restarted on each return to CREATED. */
    override suspend fun onLoadData(scope: CoroutineScope) {
        LifecycleCollectJob(this)()
    }

    /** The login may go on only while this screen is resumed (not left or being left). */
    fun canProceed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun navigateBack() {
        popBackSafely()
    }
}
