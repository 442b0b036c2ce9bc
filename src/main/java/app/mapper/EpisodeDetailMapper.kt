package app.mapper

import app.movie.model.OptionalConfig
import app.movie.model.PausePlay
import com.lanvibex.android.data.model.response.EpisodeDetailResponse

/**
 * The player's ad settings of an episode detail: the server's config_data entry placed at
 * "pause" becomes the pause-play ad (open when allowed, shown after its delay); the other ad
 * settings of [OptionalConfig] (ending, slow, water mask) are not sent and stay null. The
 * config_stream frequency limits (interval, max per day) have no place in [OptionalConfig].
 */
class EpisodeDetailMapper {
    fun map(detail: EpisodeDetailResponse): OptionalConfig? {
        val pause = detail.optionalList?.firstOrNull { it.position == "pause" } ?: return null
        return OptionalConfig(
            null,
            PausePlay(pause.delay ?: 0L, pause.fileType.orEmpty(), pause.allow == 1L, pause.path.orEmpty(), "", pause.type == "image"),
            null,
            null
        )
    }
}
