/*
 * Declares the view model contract for the questionnaire step: saving the chosen questionnaire ids
 * with a fromProfile flag, and a flow that delivers the resulting next actualization step.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireId

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ActualizationQuestionnaireViewModel : BaseViewModel() {

    abstract fun saveQuestionnaire(fromProfile: Boolean, list: List<QuestionnaireId>)
    abstract val goNextStep: Flow<ActualizationNextStepModel>


}
