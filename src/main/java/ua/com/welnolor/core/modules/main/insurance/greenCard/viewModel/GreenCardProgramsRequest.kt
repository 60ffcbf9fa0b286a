/*
 * Requests green card programs for the given zone, period, name, surname, start date and email,
 * and posts them to the view model's programs LiveData. Progress is signalled around the call, and
 * failures are routed to network error handling.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal class GreenCardProgramsRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val greenCardViewModel: GreenCardViewModelImpl,
    private val zoneId: Int,
    private val periodId: Int,
    private val name: String,
    private val surname: String,
    private val dateStart: String,
    private val email: String
) {

    suspend fun execute() {
        if (showProgress) baseViewModel.onStartProgress.value = Unit

        runCatching {
            val programs = greenCardViewModel.greenCardUseCase.getProgramsGreenCard(
                zoneId, periodId, name, surname, dateStart, email
            )
            // Runs only after the use case returns; a thrown error skips it and reaches onFailure
            // instead.
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
            programs
        }.onSuccess {
            greenCardViewModel.programsGreenCardLiveData.postValue(it)
        }.onFailure {
            if (showProgress || forceEndProgress) baseViewModel.onEndProgress.value =
                Unit
            baseViewModel.checkNetworkError()
            baseViewModel.parseNetworkError(it)

            baseViewModel.onEndProgress.value = Unit
        }
    }

}
