/*
 * Fetches the smart cashback main page in viewModelScope, copies the program's cardPayOut into it
 * and posts the result to buttonClickLiveData, signalling progress start and end on the passed
 * model as the two flags direct.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import androidx.lifecycle.viewModelScope

import com.example.domain.loyaltyPrograms.model.SmartCashbackModel

import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

fun LoyaltyProgramsViewModelImpl.loadSmartCashbackMainPage(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    program: SmartCashbackModel,
) {

    val errorHandler = SmartCashbackMainPageExceptionHandler(showProgress, forceEndProgress, model)

    viewModelScope.launch(errorHandler) {
        if (showProgress)
            model.onStartProgress.value = Unit

        // Fetch failures are handled in onFailure, so errorHandler only sees exceptions raised
        // outside this chain.
        runCatching {
            val smartCashbackMainPage = smartCashbackUseCase.getMainPage()
            // Only cardPayOut is taken from program; every other field comes from the fetched
            // page.
            val smartCashBackWithProgram = smartCashbackMainPage.copy(
                cardPayOut = program.cardPayOut
            )
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit

            smartCashBackWithProgram
        }.onSuccess { smartCashBackWithProgram ->
            buttonClickLiveData.postValue(smartCashBackWithProgram)
        }.onFailure { throwable ->
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(throwable)
            model.onEndProgress.value = Unit
        }
    }
}
