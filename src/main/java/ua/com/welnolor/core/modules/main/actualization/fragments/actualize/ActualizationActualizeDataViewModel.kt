/*
 * Fetches the next actualization step from the repository and passes it to the screen as a
 * one-shot effect, with a flag driving the button's loading state. updateData raises the flag,
 * awaits getNextStep, then clears the flag and emits the result; on failure it hands the error to
 * the base class's network error handling and signals the end of progress.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.actualize

import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class ActualizationActualizeDataViewModel(
    private val repository: ActualizationDocumentsRepository
) : BaseViewModel() {

    /**
     * With no replay or buffer, a step emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _effect = MutableSharedFlow<ActualizationNextStepModel>()
    val effect: SharedFlow<ActualizationNextStepModel> = _effect.asSharedFlow()

    private val _btnLoading: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val btnLoading: StateFlow<Boolean> = _btnLoading.asStateFlow()

    fun updateData() {
        // Handles failures thrown outside the request itself, e.g. while emitting the result
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            _btnLoading.update { false }
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            runCatching {
                _btnLoading.update { true }
                repository.getNextStep()
            }.onSuccess {
                // The flag is cleared before emitting, so it resets even while emit suspends
                // waiting for collectors.
                _btnLoading.update { false }
                _effect.emit(it)
            }.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                _btnLoading.update { false }
                onEndProgress.value = Unit
            }
        }
    }

}
