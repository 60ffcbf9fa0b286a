/*
 * Fetches the account's SEPA requisites through the transfers view model's repository, wraps the
 * call in the base model's progress signals and posts the result for navigation; callers run it by
 * invoking the instance.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * класс запроса реквизитов SEPA
 */
class SepaRequisitesRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: TransfersViewModelImpl
) {

    suspend operator fun invoke() {
        if (showProgress) {
            model.onStartProgress.value = Unit
        }

        // A failure lands in onFailure, including one thrown while ending progress here. In that
        // branch the end signal is sent once more after error handling, whatever the flags.
        runCatching {
            viewModel.businessRepository.getAccountSepaRequisites().also {
                if (showProgress || forceEndProgress) {
                    model.onEndProgress.value = Unit
                }
            }
        }.onSuccess {
            viewModel.goToSepaRequisitesLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            with(model) {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }
}
