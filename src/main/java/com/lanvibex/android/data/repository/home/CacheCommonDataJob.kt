/*
 * Copies the genre ids, countries, years and sort options from the common-data response into
 * PreferenceStore. If the response is null, each save is passed null.
 */
package com.lanvibex.android.data.repository.home

import com.lanvibex.android.data.local.store.PreferenceStore
import com.lanvibex.android.data.model.response.CommonDataResponse

internal suspend fun HomeRepositoryImpl.cacheCommonData(commonData: CommonDataResponse?) {
    PreferenceStore.saveGenreIds(appContext, authRepository, commonData?.genreIds)
    PreferenceStore.saveCountries(appContext, authRepository, commonData?.countries)
    PreferenceStore.saveYears(appContext, authRepository, commonData?.years)
    PreferenceStore.saveSortOptions(
        appContext, authRepository, commonData?.sortOptions
    )
}
