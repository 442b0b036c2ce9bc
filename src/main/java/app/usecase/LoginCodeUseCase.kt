/*
 * Requests a login code from UserRepository on Dispatchers.IO and wraps the outcome in a Result,
 * where an Error becomes a failure with its throwable.
 */
package app.usecase

import app.account.remote.UserRepository
import app.login.LoginCodeMapper
import app.movie.model.CodeGenerate
import app.net.resource.Error
import app.net.resource.ResourceSuccess
import com.lanvibex.android.data.model.response.GenerateLoginCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginCodeUseCase(loginCodeMapper: LoginCodeMapper, private val userRepository: UserRepository) {
  suspend fun generateLoginCode(): Result<CodeGenerate?> {
    return when (val result = withContext(Dispatchers.IO) {
      userRepository.generateLoginCode()
    }) {
      is Error -> Result.failure(result.throwable)
      is ResourceSuccess -> {
        val response: GenerateLoginCodeResponse = result.data
        // A null code, link or qrcode becomes an empty string, so a success holds a non-null
        // CodeGenerate even when the response is partial.
        val code = CodeGenerate(response.code.orEmpty(), response.link.orEmpty(), response.qrcode.orEmpty())
        Result.success(code)
      }
    }
  }
}
