/*
 * Loads family ties through the view model's use case and routes the result. A missing or empty
 * list goes to the empty-state event, a non-empty one goes to the data LiveData, and a failure
 * goes to the model's network-error handling. Progress start and end are signalled around the
 * request.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import com.example.domain.actualizationDocuments.model.TiesModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun requestFamilyTies(
    showProgress: Boolean,
    model: BaseViewModel,
    forceEndProgress: Boolean,
    impl: ProfileSettingsViewModelImpl
) {
    if (showProgress) model.onStartProgress.value = Unit
    // runCatching traps CancellationException as well, so it is rethrown further down to keep the
    // coroutine cancellable.
    val result = runCatching {
        // The also block runs only after the call returns, so this end signal covers the success
        // path.
        impl.actualizationUseCase.getFamilyTies().also {
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        }
    }
    if (result.isSuccess) {
        val response: TiesModel = result.getOrThrow()
        // Null ties give null != true and empty ties give false != true, so both go to the empty
        // screen. A single-item list posts the model.
        if (response.ties?.isNotEmpty() != true) {
            impl.goToEmptyFamilyConnection.postValue(Unit)
        } else impl.familyConnectionLiveData.postValue(response)
    }
    result.exceptionOrNull()?.let { exception ->
        if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
        // Progress is ended before the rethrow, so a cancelled request still clears it.
        if (exception is CancellationException) throw exception
        model.checkNetworkError()
        model.parseNetworkError(exception)
        model.onEndProgress.value = Unit
    }
}
