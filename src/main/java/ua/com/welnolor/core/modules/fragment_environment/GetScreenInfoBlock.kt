/*
 * Fetches screen info for the given type and hashPan through cardServiceUseCase and posts it to
 * screenInfoLiveData, or sends the failure through model's network-error handling. showProgress
 * gates the start signal, and either flag gates the end signal after a successful fetch.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.cardService.model.ScreenInfo
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GetScreenInfoBlock(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val viewModel: FragmentEnvironmentViewModelImpl,
    private val type: String,
    private val hashPan: String
) {
    suspend operator fun invoke() {
        if (showProgress) model.onStartProgress.value = Unit

        var error: Throwable? = null
        var result: ScreenInfo? = null

        try {
            result = viewModel.cardServiceUseCase.getScreenInfo(type, hashPan)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        } catch (e: Throwable) {
            error = e
        }

        when {
            error == null -> {
                // postValue hands the value to the main thread asynchronously, so observers may
                // see it only after the end-progress signal above.
                viewModel.screenInfoLiveData.postValue(result)
            }
            else -> {
                if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
                model.checkNetworkError()
                model.parseNetworkError(error)
                model.onEndProgress.value = Unit
            }
        }
    }

}
