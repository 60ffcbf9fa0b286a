/*
 * Fetches an operator's national packages, fills each package with operator-level data, and posts
 * the list through the event. The progress and error handling follow the same flag rules as the
 * international loader.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.repository.ESimRepository
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.utils.SingleLiveEvent

internal suspend fun loadNationalOperatorPackages(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    repository: ESimRepository,
    operator: ESimOperatorModel,
    event: SingleLiveEvent<List<ESimNationalOperatorPackage>>
) {
    if (showProgress) model.onStartProgress.value = Unit
    runCatching {
        // A package's logo falls back to the operator's logo only when it is empty: a logo of ""
        // becomes operator.logo, and a non-empty logo is kept. Strategies and checkCommission
        // always come from the operator.
        val packages = repository.getNationalOperatorPackages(operator.id).map { data ->
            data.copy(
                logo = data.logo.ifEmpty {
                    operator.logo
                },
                strategies = operator.strategies,
                checkCommission = operator.checkCommission
            )
        }
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        packages
    }.onSuccess {
        event.postValue(it)
    }.onFailure {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        // This runs on every failure, independent of showProgress and forceEndProgress.
        model.onEndProgress.value = Unit
    }
}
