/*
 * Loads deposits, keeps every deposit condition except product code AB02, and pairs that list with
 * the promo step flag for conditionsLiveData; any failure ends progress, goes to the model's error
 * handling and skips the post.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun getDepositConditionsRequest(
    showProgress: Boolean,
    forceEndProgress: Boolean,
    model: BaseViewModel,
    impl: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) {
        model.onStartProgress.value = Unit
    }

    val depositConditionsPair = try {
        val data = impl.newDepositUseCase.getDeposits()
        val conditionsList = data.depositConditions.filter { it.productCode !in listOf("AB02") }
        // A missing promo object or step flag counts as false.
        val step = data.promoObj?.stepPromo ?: false
        val pair = Pair(conditionsList, step)
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        pair
    } catch (ex: Throwable) {
        if (showProgress || forceEndProgress) {
            model.onEndProgress.value = Unit
        }
        model.checkNetworkError()
        model.parseNetworkError(ex)
        model.onEndProgress.value = Unit
        // Returning here leaves conditionsLiveData at its previous value after a failure.
        return
    }

    impl.conditionsLiveData.postValue(depositConditionsPair)
}
