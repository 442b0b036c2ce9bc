package callback

import androidx.activity.OnBackPressedCallback
import app.details.PlayerOptionsDialog
import com.lanvibex.android.tv.screen.player.PlayerActivity

/** Back on the player asks to confirm the exit (PlayerOptionsDialog); playback pauses meanwhile. */
class PlayerBackPressedCallback(private val activity: PlayerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val fm = activity.supportFragmentManager
        if (fm.findFragmentByTag(PlayerOptionsDialog.TAG) == null) {
            activity.player.pause()
            PlayerOptionsDialog().show(fm, PlayerOptionsDialog.TAG)
        }
    }
}
