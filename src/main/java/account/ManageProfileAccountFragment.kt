package account

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.AccountViewModel
import app.binding.ItemPosterBinding
import app.ui.base.BindingFragment
import coil3.load
import com.lanvibex.android.tv.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The manage-profile screen's Account tab: the linked account's avatar, name and email, from
 * AccountViewModel. The view model is owned by the manage-profile screen (a Hilt fragment), so it
 * is loaded once per visit of that screen.
 */
class ManageProfileAccountFragment : BindingFragment<ItemPosterBinding>() {

    private val viewModel: AccountViewModel by viewModels({ requireParentFragment() })

    override val layoutId: Int
        get() = R.layout.fragment_account

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userState.collectLatest { user ->
                        // No user yet (or the call failed): the views keep what they show.
                        user ?: return@collectLatest
                        binding.posterImage.load(user.avatarUrl)
                        binding.titleView.text = user.name
                        binding.subtitleView.text = user.email
                    }
                }
                launch { viewModel.eventChannel.collectLatest { showMessage(it) } }
            }
        }
    }
}
