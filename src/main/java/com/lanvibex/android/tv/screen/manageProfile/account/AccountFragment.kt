/*
 * Shows the signed-in user's profile and passes favourite-state values on, by collecting two
 * view-model flows side by side once the view is built.
 */
package com.lanvibex.android.tv.screen.manageProfile.account

import android.text.format.DateUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil3.load
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.base.RoFragment
import dagger.hilt.android.AndroidEntryPoint
import i5.FragmentAccountBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountFragment : RoFragment<FragmentAccountBinding>() {
    override val layoutId: Int get() = R.layout.fragment_account

    /**
     * Scoped to this fragment, so the same view model instance survives view re-creation.
     */
    val viewModel by viewModels<AccountViewModel>()

    override fun initView() {
        // Uses the view's lifecycle rather than the fragment's, so collectors stop with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view lifecycle is at least CREATED and are cancelled once
            // it is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each collector gets its own coroutine because collectLatest never returns; in
                // one coroutine the second flow would never be read.
                launch {
                    viewModel.userState.collectLatest {
                        // A null user changes nothing, so earlier values stay on screen.
                        it?.let {
                            binding.imageAvatar.load(it.avatar)
                            binding.textName.text = it.name
                            binding.textEmail.text = it.email
                            // createdAt is in seconds
                            binding.textDate.text = DateUtils.getRelativeTimeSpanString(it.createdAt * 1000)
                        }
                    }
                }
                launch {
                    // Every emitted value goes straight to handleUiEvent.
                    viewModel.favoriteState.collectLatest { action ->
                        handleUiEvent(action)
                    }
                }
            }
        }
    }
}
