/*
 * Fetches the smart cashback main page through smartCashbackUseCase and posts it to
 * smartCashBackMainPage, or sends the failure through model's network-error checks. showProgress
 * gates the start signal, and either flag gates the end signal on success, which fires before the
 * page is posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetSmartCashbackProgramsBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        var error: Throwable? = null
        var result: SmartCashbackMainPageModel? = null

        try {
            result = viewModel.smartCashbackUseCase.getMainPage()

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            error = e
        }

        when {
            error == null -> {
                viewModel.smartCashBackMainPage.postValue(result)
            }
            else -> {
                // On failure, progress still ends even with both flags false, because of the last
                // assignment in this branch.
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(error)
                model.onEndProgress.value = Unit
            }
        }
    }
}
