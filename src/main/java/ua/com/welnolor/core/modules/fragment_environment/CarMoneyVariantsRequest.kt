/*
 * Loads loan or sale info for one car through the view model's repository and posts the result,
 * paired with carModel, to carMoneyVariantsLiveData. The two flags control which progress signals
 * surround the call. Any failure goes through the same network error steps as the exception
 * handlers.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.additionalCards.model.myAuto.MyCarModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CarMoneyVariantsRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val carId: Int?,
    private val carModel: MyCarModel,
) {

    /**
     * Requests loans info or sale info for the car and posts it together with the car model
     * */
    suspend fun load() {
        if (showProgress) model.onStartProgress.value = Unit
        runCatching {
            viewModel.myAutoRepository.getLoansInfoOrSale(carId).also {
                // This runs only if the repository call returns. A throw skips it, and onFailure
                // ends progress instead, so each path sends the end signal at most once before
                // posting.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            }
        }.onSuccess {
            viewModel.carMoneyVariantsLiveData.postValue(carModel to it)
        }.onFailure {
            // With showProgress false and forceEndProgress true, no start signal was sent, yet
            // this still sends an end signal.
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
