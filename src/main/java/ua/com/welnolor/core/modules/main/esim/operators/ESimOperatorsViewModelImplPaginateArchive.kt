/*
 * Loads the next archive page of eSim operators and appends it to the archive list held in state.
 * Each fetched operator whose country code matches a country's alpha3 gets that country's ab value
 * instead. The list is then passed through updateArchiveLogo together with the current operators.
 * On success archivePage advances; on failure the model reports the error and pagination stops.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.mutableStateOf

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun ESimOperatorsViewModelImpl.paginateArchivePage(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    // Progress starts only when showProgress is set, but both branches end it when either flag is
    // set.
    if (showProgress) model.onStartProgress.value = Unit

    val result = runCatching {
        // The loader flag is turned on here and reset to false in both onSuccess and onFailure.
        state.value = state.value.copy(showLoaderState = mutableStateOf(true))
        val oldOperators = state.value.operatorsContainerState.value.value
        // Country codes with no alpha3 match are kept unchanged.
        val archivePagination = repository.getArchive(page = archivePage).map {
            val countryCode =
                countriesFromJson.firstOrNull { country -> country.alpha3 == it.countryCode }
            it.copy(countryCode = countryCode?.ab ?: it.countryCode)
        }
        val newArchivePagination = updateArchiveLogo(
            archivePagination,
            oldOperators
        )
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        newArchivePagination
    }
    result.onSuccess { newArchivePagination ->
        archivePage++
        val oldOperators = state.value.operatorsArchiveContainer.value.value
        // canPaginateState is true when this page returned any operators.
        state.value = state.value.copy(
            operatorsArchiveContainer = mutableStateOf(ArchiveContainer(oldOperators + newArchivePagination)),
            canPaginateState = mutableStateOf(newArchivePagination.isNotEmpty()),
            showLoaderState = mutableStateOf(false)
        )
    }.onFailure { t ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(t)
        // Failure sets canPaginateState to false, so no further pages are offered after an error.
        state.value = state.value.copy(
            showLoaderState = mutableStateOf(false),
            canPaginateState = mutableStateOf(false)
        )
        model.onEndProgress.value = Unit
    }
}
