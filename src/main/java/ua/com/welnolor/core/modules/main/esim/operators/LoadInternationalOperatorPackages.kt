/*
 * Loads one operator's international packages for a single country and publishes them as one
 * ESimInternationalOperator through the given event. A progress start is signalled only when
 * showProgress is set. A progress end is signalled when showProgress or forceEndProgress is set,
 * so progress started elsewhere can still be closed here. Failures go to the model's network-error
 * handling and are not rethrown.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimOperatorModel
import com.example.domain.eSim.repository.ESimRepository
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.utils.SingleLiveEvent

internal suspend fun loadInternationalOperatorPackages(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    repository: ESimRepository,
    operator: ESimOperatorModel,
    country: ESimCountry,
    event: SingleLiveEvent<ESimInternationalOperator>
) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching routes exceptions from the suspend repository call to onFailure instead of the
    // caller.
    runCatching {
        // Each package is copied with needCheckCommission taken from the operator, so the
        // operator's flag replaces whatever the package carried.
        val internationalOperator = ESimInternationalOperator(
            country,
            repository.getInternationalOperatorPackages(
                operator.id,
                country.codeA3
            ).map { data ->
                data.copy(
                    needCheckCommission = operator.checkCommission
                )
            }
        )
        // Progress is ended before the result is posted.
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        internationalOperator
    }.onSuccess {
        event.postValue(it)
    }.onFailure {
        if (showProgress or forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(it)
        // This last assignment runs whatever the flags are, so every failure ends progress, even
        // with both flags false.
        model.onEndProgress.value = Unit
    }
}
