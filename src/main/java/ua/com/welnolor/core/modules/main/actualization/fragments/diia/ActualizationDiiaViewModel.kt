package ua.com.welnolor.core.modules.main.actualization.fragments.diia

import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 * Each flow drives one fragment action: next-step navigation, opening a link in the activity, or
 * the Diia timeout screen.
 */
abstract class ActualizationDiiaViewModel : BaseViewModel() {

    abstract val goNextStep: Flow<ActualizationNextStepModel>

    abstract val openLink: Flow<String>

    abstract val goToTimeout: Flow<ActualizationGetDiiaModel>
}
