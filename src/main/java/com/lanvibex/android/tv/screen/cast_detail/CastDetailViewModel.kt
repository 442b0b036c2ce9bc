/*
 * Loads one cast detail by id through the use case and keeps a successful result in private
 * LiveData, while a failure goes to handleError.
 */
package com.lanvibex.android.tv.screen.cast_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.model.CastDetail
import com.lanvibex.android.domain.usecase.GetCastDetailUseCase
import kotlinx.coroutines.launch

class CastDetailViewModel(
    private val getCastDetailUseCase: GetCastDetailUseCase,
) : ViewModel() {
    private val castDetail = MutableLiveData<CastDetail>()

    fun getDetail(castId: String) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late result is
        // dropped.
        viewModelScope.launch {
            getCastDetailUseCase(castId).onSuccess {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                castDetail.value = it
            }.onFailure {
                handleError(it)
            }
        }
    }

    private suspend fun handleError(throwable: Throwable) {

    }

}
