package ua.com.welnolor.core.modules.main.loyaltyPrograms

import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer

// Loads the ATB data, wraps it with the selected program and publishes it as a button click.
class GetAtbRankingDataRequest(
    private val showProgress: Boolean, private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: LoyaltyProgramsViewModelImpl, private val atb: LoyaltyProgramAtb) {

    suspend operator fun invoke() {
        if (showProgress)
            model.onStartProgress.value = Unit
        runCatching {
            val result = viewModel.loyaltyProgramsUseCase.getAtbData()
            // The selected program is wrapped alongside the fetched data.
            val atbDataData = AtbDataContainer(atb, result)
            // Progress ends only after the container is built. A throw while wrapping still goes
            // through the failure branch.
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            atbDataData
        }.onFailure { exception ->
            if (showProgress || forceEndProgress)
                model.onEndProgress.value = Unit
            model.checkNetworkError()
            model.parseNetworkError(exception)
            model.onEndProgress.value = Unit
        }.onSuccess {
            viewModel.buttonClickLiveData.postValue(it)
        }
    }
}
