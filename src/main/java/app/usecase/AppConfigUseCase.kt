package app.usecase

import app.account.remote.UserRepository
import app.movie.model.AppConfig
import app.config.AppConfigMapper
import app.net.call.ApiErrorCall
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.AppConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppConfigUseCase(private val userRepository: UserRepository, appConfigMapper: AppConfigMapper) {
  suspend fun fetchAppConfig(): Result<AppConfig?> {
      // A ResourceError becomes a failed Result with its throwable. A success is mapped by
      // AppConfigMapper.toAppConfig after the IO call returns.
      // A network failure becomes a failed Result (through ApiErrorCall) instead of a throw.
      return when(val result = withContext(Dispatchers.IO) {
        ApiErrorCall(this) { userRepository.appConfig() }
      }) {
        is Error -> Result.failure(result.throwable)
        is ResourceSuccess -> {
          val response: AppConfigResponse = result.data
          Result.success(AppConfigMapper.toAppConfig(response))
        }
      }
  }
}
