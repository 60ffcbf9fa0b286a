/*
 * Loads the loyalty programs, then passes infoUseCase.getInfoDB() to viewModel.getInfo with
 * callbacks that post the program paired with the info, or with null. Progress events go to model.
 * If loading the programs fails, progress ends, the error is reported and no info request is made.
 */
package ua.com.welnolor.core.modules.fragment_environment

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

internal suspend fun FragmentEnvironmentViewModelImpl.loadCashbackRequest(showProgress: Boolean,
                                                                          model: BaseViewModel,
                                                                          forceEndProgress: Boolean,
viewModel: FragmentEnvironmentViewModelImpl
) {
    if (showProgress) model.onStartProgress.value = Unit
    val program = try {
        val programs = viewModel.loyaltyProgramsUseCase.getLoyaltyPrograms()
        // Progress ends once the programs arrive, before the info request is started below.
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        programs
    } catch (throwable: Throwable) {
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        model.checkNetworkError()
        model.parseNetworkError(throwable)
        model.onEndProgress.value = Unit
        // On this path cashbackLiveData gets no value at all, not even the program paired with
        // null.
        return
    }
    viewModel.getInfo(
        request = viewModel.infoUseCase.getInfoDB(),
        onSuccess = CashbackInfoCallback(viewModel = viewModel, program = program),
        onError = CashbackErrorCallback(viewModel = viewModel, program = program)
    )
}
