package app.login

import android.view.View
import com.lanvibex.android.tv.screen.login.LoginFragment

/** While a code is being requested, the QR image of the old one is hidden (its space kept). */
class SeasonAdapter(private val fragment: LoginFragment) {
    suspend operator fun invoke(loading: Boolean) {
        fragment.binding.imageQR.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }
}
