package subtitle

import androidx.navigation.NavDirections
import app.di.GoToTopicDirections
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType

/** The list of movies with one subtitle type, under the given title (menu more's buttons). */
object SubtitleCommand {
    fun of(title: String, subtitleType: SubtitleType): NavDirections =
        GoToTopicDirections(title, MovieType.NONE, OrderType.NONE, subtitleType, null, null)
}
