package util

import android.content.Context
import android.util.Size

/** Sizes given for a 1080-pixel-high screen, scaled to this screen's height. */
object PlayerUtils {
    @JvmStatic
    fun toPixelSize(context: Context, width: Int, height: Int): Size {
        // The screen height is used for both dimensions, so the aspect ratio is kept.
        val scale = context.resources.displayMetrics.heightPixels / 1080f
        return Size((width * scale).toInt(), (height * scale).toInt())
    }
}
