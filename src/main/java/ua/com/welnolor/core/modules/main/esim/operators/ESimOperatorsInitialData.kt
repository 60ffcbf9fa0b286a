/*
 * Loads the eSim operators screen's initial data and publishes it to the view model state.
 * Countries are read from assets first. Operators and archive items are then fetched concurrently,
 * and archive items get their logos from the operator list. On failure, progress is ended, the
 * error goes to the base view model and the state is reset with the loader off. The screen is then
 * closed through backClick.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.mutableStateOf

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimOperatorModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.countryCode.assets.AssetsProviderImpl

internal suspend fun ESimOperatorsViewModelImpl.loadInitialData(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
) {
    // Only showProgress starts progress, but either flag ends it, so forceEndProgress can end
    // progress that this call did not start.
    if (showProgress) model.onStartProgress.value = Unit

    runCatching {
        // This must complete before the archive load starts, because loadArchiveItems maps country
        // codes through countriesFromJson.
        countriesFromJson = AssetsProviderImpl.getCountriesSuspend()

        this.state.value = this.getDefaultState().copy(showLoaderState = mutableStateOf(true))
        // Both requests run in parallel in viewModelScope, and await rethrows a failed request's
        // exception into runCatching.
        val operatorsDeferred = viewModelScope.async { this@loadInitialData.loadOperators() }
        val archiveDeferred = viewModelScope.async { this@loadInitialData.loadArchiveItems() }

        val operators = operatorsDeferred.await()
        // Archive logos are derived from the operator list, so operators are awaited first.
        val archiveItems = archiveDeferred.await()
            .let { updateArchiveLogo(archive = it, operators = operators) }

        val result = Pair(operators, archiveItems)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

        // On success the state is rebuilt from defaults with both containers filled. Pagination
        // stays enabled only when the archive returned at least one item.
        return@runCatching result
    }.onSuccess { (operators, archiveItems) ->
        this.state.value = this.getDefaultState().copy(
            operatorsContainerState = mutableStateOf(OperatorsContainer(operators)),
            operatorsArchiveContainer = mutableStateOf(ArchiveContainer(archiveItems)),
            showLoaderState = mutableStateOf(false),
            canPaginateState = mutableStateOf(archiveItems.isNotEmpty()),
        )
    }.onFailure {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        this.state.value = this.getDefaultState().copy(
            showLoaderState = mutableStateOf(false),
            canPaginateState = mutableStateOf(false),
        )
        // Posting backClick makes the screen leave after the error has been reported.
        this.backClick.postValue(Unit)
    }
}

/**
 * Operators are ordered ascending by their sort field.
 */
private suspend fun ESimOperatorsViewModelImpl.loadOperators(): List<ESimOperatorModel> =
    this.repository.getOperators().sortedBy { it.sort }

private suspend fun ESimOperatorsViewModelImpl.loadArchiveItems(): List<ESimArchiveItemModel> =
    this.repository.getArchive(null).map {
        // Each item scans the country list for a matching alpha3 code. If none matches, the item
        // keeps its original code.
        val countryName = this.countriesFromJson
            .firstOrNull { country -> country.alpha3 == it.countryCode }
            ?.ab ?: it.countryCode
        return@map it.copy(countryCode = countryName)
    }
