/*
 * Fetches the genre list once when the ViewModel is created and keeps it in private LiveData.
 */
package com.lanvibex.android.tv.screen.genre

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.domain.usecase.GetGenresUseCase
import kotlinx.coroutines.launch

class GenreViewModel(
    private val getGenresUseCase: GetGenresUseCase,
) : ViewModel() {
    private val genres = MutableLiveData<List<Genre>>()

    init {
        // Because it runs from init, the fetch happens once per ViewModel instance, and a failure
        // leaves genres with no value.
        viewModelScope.launch {
            getGenresUseCase().onSuccess {
                genres.value = it
            }
        }
    }
}
