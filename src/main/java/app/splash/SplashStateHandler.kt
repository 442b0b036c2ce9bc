package app.splash

import android.view.View
import androidx.navigation.fragment.findNavController
import app.di.GotoUpdate
import app.ui.base.SingleUseValue
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.splash.SplashFragment

/** While the splash is resumed, it follows the view model's startup state. */
internal suspend fun showSplashBlock(fragment: SplashFragment) {
    loadCacheHomeData(fragment)
}

/** Shows one startup state on the splash; a state already taken is not shown twice. */
internal fun handleHomeState(fragment: SplashFragment, state: SingleUseValue<SectionHolder>) {
    val section = state.take() ?: return
    val binding = fragment.binding
    when (section) {
        SectionHolder.NONE -> Unit
        SectionHolder.SLOW_CONNECTION, SectionHolder.COMMON_ERROR -> {
            binding.groupLoading.visibility = View.GONE
            binding.groupLogin.visibility = View.GONE
            binding.textMessage.setText(
                if (section == SectionHolder.SLOW_CONNECTION) R.string.splash_slow_connection else R.string.splash_common_error
            )
            binding.layoutLostConnection.visibility = View.VISIBLE
            binding.backButton.requestFocus()
        }
        SectionHolder.OPEN_UPDATE -> fragment.findNavController().navigate(GotoUpdate(fragment.viewModel.latestVersion))
        // The first run waits for a press of the start button; the home data keeps caching meanwhile.
        SectionHolder.FIRST_RUN -> {
            binding.groupLoading.visibility = View.GONE
            binding.groupLogin.visibility = View.VISIBLE
            binding.firstButton.requestFocus()
        }
        SectionHolder.GO_HOME -> fragment.findNavController().navigate(R.id.GoToHome)
    }
}
