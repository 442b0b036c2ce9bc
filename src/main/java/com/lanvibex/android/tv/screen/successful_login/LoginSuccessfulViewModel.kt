/*
 * Checks the login state once when the view model is created and publishes the returned playlists
 * through loginResult. A failed result leaves loginResult untouched.
 */
package com.lanvibex.android.tv.screen.successful_login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.usecase.CheckLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import data.PlaylistsResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginSuccessfulViewModel @Inject constructor(
  applicationInfo: ApplicationInfo,
  private val checkLoginUseCase: CheckLoginUseCase
) : BaseViewModel(applicationInfo) {

  /**
   * Stays null until a successful check arrives.
   */
  val loginResult = MutableLiveData<PlaylistsResponse?>()

  init {
    viewModelScope.launch(errorHandler) {
      val response = checkLoginUseCase()
      if (response.isSuccess) {
        loginResult.value = response.getOrThrow()
      }
    }
  }
}
