/*
 * Loads a green card program preview through the use case and posts it to the view model's preview
 * LiveData. Progress start and end are signalled around the call, and failures are routed to the
 * base view model's network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import com.example.domain.insurance.model.ProgramModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GreenCardPreviewProgramRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val greenCardViewModel: GreenCardViewModelImpl,
    private val program: ProgramModel?
) {

    suspend fun execute() {
        if (showProgress) baseViewModel.onStartProgress.value = Unit

        runCatching {
            val previewProgram =
                greenCardViewModel.greenCardUseCase.getPreviewProgramGreenCard(program?.id)
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
            previewProgram
        }.onSuccess {
            greenCardViewModel.previewProgramLivedata.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
            baseViewModel.checkNetworkError()
            baseViewModel.parseNetworkError(it)

            baseViewModel.onEndProgress.value = Unit
        }
    }

}
