/*
 * Fetches the country dictionary for one operator and stores it in internationalOperatorCountries.
 * It then opens the countries dialog for operatorToShow. On failure the model reports the network
 * error and no dialog is opened.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimOperatorModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun ESimOperatorsViewModelImpl.loadInternationalOperatorCountries(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    operator: ESimOperatorModel,
    operatorToShow: ESimOperatorModel
) {
    if (showProgress) model.onStartProgress.value = Unit
    val result = runCatching {
        // The dictionary is requested by operator.id, which need not match operatorToShow.
        val newOperatorCountries =
            repository.getDictionary(operatorId = operator.id)
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        newOperatorCountries
    }
    result.onSuccess {
        internationalOperatorCountries = it
        showCountriesDialog(operator = operatorToShow)
    }.onFailure { t ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(t)
        model.onEndProgress.value = Unit
    }
}
