/*
 * Shows the signed-in user's account screen from an AccountViewModel shared across the activity.
 * initView starts loading the user and wires four option buttons. Pressing a button selects it and
 * clears the other three. launchObservers fills the expiry date from userInfoStateFlow and the
 * four button labels from containerStateFlow.
 */
package com.lanvibex.android.tv.sports.user_info

import account.AccountViewModel
import androidx.fragment.app.activityViewModels
import com.lanvibex.android.tv.R
import databinding.SFragmentUserInfoSoccerBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import userinfo.UserInfoBaseFragment

class SportsUserInfoFragment : UserInfoBaseFragment<SFragmentUserInfoSoccerBinding>() {
    /**
     * activityViewModels gives every fragment in the same activity the same AccountViewModel
     * instance.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    /**
     * Uses the device's default locale and default time zone, so the same expiry can show a
     * different day on another device.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun getLayoutId() = R.layout.s_fragment_user_info_soccer

    override fun initView() {
        // Only starts the load; the results arrive through the flows collected in launchObservers.
        viewModel.loadUserInfo()
        // No button is selected until one is pressed, and after that exactly one is.
        binding.buttonFirstOption.setOnClickListener {
            binding.buttonFirstOption.isSelected = true
            binding.buttonSecondOption.isSelected = false
            binding.buttonThirdOption.isSelected = false
            binding.buttonFourthOption.isSelected = false
        }

        binding.buttonSecondOption.setOnClickListener {
            binding.buttonFirstOption.isSelected = false
            binding.buttonSecondOption.isSelected = true
            binding.buttonThirdOption.isSelected = false
            binding.buttonFourthOption.isSelected = false
        }

        binding.buttonThirdOption.setOnClickListener {
            binding.buttonFirstOption.isSelected = false
            binding.buttonSecondOption.isSelected = false
            binding.buttonThirdOption.isSelected = true
            binding.buttonFourthOption.isSelected = false
        }

        binding.buttonFourthOption.setOnClickListener {
            binding.buttonFirstOption.isSelected = false
            binding.buttonSecondOption.isSelected = false
            binding.buttonThirdOption.isSelected = false
            binding.buttonFourthOption.isSelected = true
        }
    }

    override suspend fun launchObservers(scope: CoroutineScope) {
        scope.launch {
            // A null user or a null expireTime leaves the text empty. For example, expireTime
            // 86400 becomes 86,400,000 ms, which shows as 02/01/1970 in a UTC time zone.
            viewModel.userInfoStateFlow.collect { user ->
                // Expiry time is in seconds
                binding.textExpireDate.text = user?.expireTime?.let { dateFormat.format(it * 1000L) }.orEmpty()
            }
        }

        scope.launch {
            viewModel.containerStateFlow.collect { container ->
                if (container.size == 4) {
                    binding.buttonFirstOption.text = container[0].name.orEmpty()
                    binding.buttonSecondOption.text = container[1].name.orEmpty()
                    binding.buttonThirdOption.text = container[2].name.orEmpty()
                    binding.buttonFourthOption.text = container[3].name.orEmpty()
                }
            }
        }
    }
}
