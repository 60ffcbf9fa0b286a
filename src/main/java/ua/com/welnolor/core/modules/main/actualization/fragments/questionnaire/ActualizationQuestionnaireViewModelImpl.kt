/*
 * Saves the questionnaire through the repository on viewModelScope and publishes the returned next
 * step on goNextStep. Progress start is signalled before the request, and progress end on both
 * success and failure; failures go to the base class's network error handling.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire

import androidx.lifecycle.viewModelScope

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ActualizationQuestionnaireViewModelImpl(private val repository: ActualizationDocumentsRepository) : ActualizationQuestionnaireViewModel() {

    /**
     * With no replay or buffer, a step emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    override val goNextStep = MutableSharedFlow<ActualizationNextStepModel>()

    override fun saveQuestionnaire(fromProfile: Boolean, list: List<QuestionnaireId>) {
        // Handles failures that escape the request, e.g. while emitting the next step
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
            onEndProgress.value = Unit
        }
        viewModelScope.launch(errorHandler) {
            kotlin.runCatching {
                onStartProgress.value = Unit
                repository.saveQuestionnaire(fromProfile, list)
            }.onSuccess {
                // Progress ends before the emit, because emit can suspend until collectors receive
                // the step.
                onEndProgress.value = Unit
                goNextStep.emit(it)
            }.onFailure {
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
                onEndProgress.value = Unit
            }

        }
    }
}
