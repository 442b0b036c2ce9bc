package app.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.base.SingleUseValue
import com.lanvibex.android.tv.screen.login.LoginFragment

/**
 * Once the code is approved (the user and tokens are stored), the login goes on to the
 * login-successful dialog when this screen may still navigate, and back otherwise. The value is
 * taken once, so a re-collected state does not navigate again.
 */
class EpisodesHolder(private val fragment: LoginFragment) {
    suspend operator fun invoke(state: SingleUseValue<Boolean>) {
        if (state.take() == true) {
            if (fragment.canProceed()) {
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131362165))
            } else {
                fragment.navigateBack()
            }
        }
    }
}
