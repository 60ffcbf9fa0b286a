/*
 * Fetches loan-or-sale data for one car id and posts it, paired with the given car model, to the
 * car money variants live data. Progress start and end follow the constructor flags. A failure
 * skips the post and goes to the base model's network error handling. postValue lets the result be
 * delivered from any thread.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import com.example.domain.additionalCards.model.myAuto.MyCarModel

class CarMoneyVariantsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: ButtonViewModel,
    private val carId: Int,
    private val carModel: MyCarModel
) {
    suspend fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        runCatching {
            val loans = viewModel.myAutoRepository.getLoansInfoOrSale(carId)
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            return@runCatching loans
        }.onSuccess { loans ->
            viewModel.carMoneyVariantsLiveData.postValue(Pair(carModel, loans))
        }.onFailure {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
