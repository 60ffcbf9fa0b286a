/*
 * Renames a loan as a suspend call, wrapped in the view model's progress signals, with any failure
 * sent to its network-error handling.
 */
package ua.com.welnolor.core.modules.main.credits

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

class RenameLoanRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: CreditsViewModelImpl,
    private val contractRef: String,
    private val newName: String
) {
    suspend operator fun invoke() {
        // Only showProgress starts progress; forceEndProgress only affects ending it.
        if (showProgress) model.onStartProgress.value = Unit

        // runCatching also catches CancellationException; the failure branch rethrows it after
        // ending progress.
        val result = runCatching {
            impl.loansUseCase.renameLoan(contractRef, newName)
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
        }

        result.onSuccess {
            // The block ends with an if without else, so the posted value is Unit, not the rename
            // response.
            impl.renameLoanLiveData.postValue(it)
        }

        result.exceptionOrNull()?.let {
            if (showProgress || forceEndProgress) {
                model.onEndProgress.value = Unit
            }
            // Progress has already ended at this point, so a cancelled rename still clears the
            // indicator before cancellation propagates.
            if (it is CancellationException) throw it
            model.checkNetworkError()
            model.parseNetworkError(it)
            model.onEndProgress.value = Unit
        }
    }
}
