/*
 * Loads a period from regularUseCase and posts it to regularPeriodLiveData. It takes no request
 * arguments beyond the progress flags and the two models.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

suspend fun getPeriodRequest(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    mobPayModel: MobPayModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    // As with the commission request, period is bound only on success, and the catch branch
    // reports the error and returns early.
    val period = try {
        val period = mobPayModel.regularUseCase.getPeriod()
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        period
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }

        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
        return
    }

    mobPayModel.regularPeriodLiveData.postValue(period)
}
