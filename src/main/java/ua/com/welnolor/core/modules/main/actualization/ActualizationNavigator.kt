/*
 * Declares the navigation contract for the actualization flow. ActualizationNavigatorImpl fulfils
 * it by packing each argument into a Bundle and opening one fragment per method. Nullable
 * parameters may be null, and the implementation stores such a null in the Bundle unchanged.
 */
package ua.com.welnolor.core.modules.main.actualization

import android.net.Uri
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel

abstract class ActualizationNavigator : BaseNavigator() {
    abstract fun goToSupport(channelsData: ChannelsData)
    abstract fun goToMakePhoto(model: MakeActualizationPhotoModel?)
    abstract fun goToPhotoPreview(model: MakeActualizationPhotoModel?, createdPhotoUri: Uri?)
    /**
     * This is the single entry point for advancing by a next-step model, and the implementation
     * picks the screen from the model's type.
     */
    abstract fun goToNextScreen(nextScreenModel: ActualizationNextStepModel)
    abstract fun goToDiiaWaitStatus(model: ActualizationGetDiiaModel)
    abstract fun goToDiiaTimeout(model: ActualizationGetDiiaModel?)
    abstract fun goToDiiaDocuments(showDocuments: Boolean?)
    abstract fun goToOtherDocumentsInfo()
}
