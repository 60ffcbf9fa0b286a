/*
 * Abstract contract the Diia fragment observes: a nullable timeout model sent to the navigator's
 * Diia timeout screen, a link string opened in the activity, and a nullable next step.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia

import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ActualizationDiiaViewModel : BaseViewModel() {
    abstract val goToTimeout: Flow<ActualizationGetDiiaModel?>
    abstract val openLink: Flow<String>
    abstract val goNextStep: Flow<ActualizationNextStepModel?>

}

private const val REQUEST_DELAY_SEC = 3L
private const val WAIT_TIME_SEC = 180
