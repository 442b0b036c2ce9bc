package app.config

import app.movie.model.AppConfig
import app.movie.model.ItemConfig
import com.lanvibex.android.data.model.response.AppConfigResponse

/**
 * Maps the app config's start-up ad setting: open when enabled, the ads as [ItemConfig]s (an
 * image when its type is "image"; allow is the seconds after which it may be skipped), the
 * seconds between two rounds and how many rounds are shown. No start setting gives null.
 */
class AppConfigMapper {
    companion object {
        @JvmStatic
        fun toAppConfig(response: AppConfigResponse): AppConfig? {
            val start = response.startApp ?: return null
            return AppConfig(
                start.enable == true,
                start.ads.orEmpty().map {
                    ItemConfig(it.allow, it.path, it.runtime ?: 0L, it.fileType.orEmpty(), it.type == "image", it.delay ?: 0L)
                },
                start.interval ?: 0L,
                start.times ?: 0
            )
        }
    }
}
