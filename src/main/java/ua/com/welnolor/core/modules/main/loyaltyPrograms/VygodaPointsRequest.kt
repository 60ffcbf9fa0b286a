/*
 * Fetches vygoda points through loyaltyProgramsUseCase in viewModelScope and posts them to
 * checkVygodaLiveData, signalling progress start and end on the passed model as the flags direct.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

fun LoyaltyProgramsViewModelImpl.loadVygodaPoints(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean
) {
    val errorHandler = VygodaPointsExceptionHandler(showProgress, forceEndProgress, model)

    viewModelScope.launch(errorHandler) {
        if (showProgress)
            model.onStartProgress.value = Unit

        runCatching {
            val vygodaPoints = loyaltyProgramsUseCase.getVygodaPoints()

            // With either flag set, progress ends before the points are posted; with both false,
            // onEndProgress is not set on success.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit

            vygodaPoints
        }.onSuccess { vygodaPoints ->
            checkVygodaLiveData.postValue(vygodaPoints)
        }.onFailure { throwable ->
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(throwable)
            model.onEndProgress.value = Unit
        }
    }
}
