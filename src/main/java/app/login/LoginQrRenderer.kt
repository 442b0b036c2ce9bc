/*
 * Draws one CodeGenerate value on the login screen. For a non-blank code it decodes the Base64 QR
 * image, hands it to Coil for imageQR, and writes one character into each code view. The link
 * description is updated for every value, including the initial empty one.
 */
package app.login

import android.util.Base64
import app.crash.isCrashReportingEnabled
import app.movie.model.CodeGenerate
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.login.LoginFragment

class LoginQrRenderer(private val fragment: LoginFragment) {
    suspend operator fun invoke(input: CodeGenerate) {
        if (input.code.isNotBlank()) {
            try {
                val c = input.qrCode
                // This drops everything up to and including the first comma. With no comma,
                // indexOf returns -1, so the whole string is decoded.
                val base64Image = c.substring(c.indexOf(",") + 1)
                val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
                fragment.binding.imageQR.apply {
                    context.imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(imageBytes)
                            .target(this)
                            .build()
                    )
                }
            } catch (e: Exception) {
                // Decode or load errors are reported only when crash reporting is enabled, and the
                // code characters are still written.
                if (isCrashReportingEnabled()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // View i takes code[i], so the code needs at least as many characters as there are
            // views.
            fragment.codeViewsLazy.value.forEachIndexed { i, textView ->
                textView.text = input.code[i].toString()
            }
        }
        fragment.binding.textLinkDescription.text = fragment.getString(
            R.string.txt_link_description,
            input.link.ifBlank {
                fragment.getString(R.string.txt_link_desc_default)
            }
        )
    }
}
