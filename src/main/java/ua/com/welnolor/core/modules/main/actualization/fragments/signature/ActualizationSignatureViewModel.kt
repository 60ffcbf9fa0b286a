/*
 * Declares what the signature fragment relies on: saveSignature takes the drawn bitmap and a
 * Context, and goNextStep emits the step model used to move on.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.signature

import android.content.Context
import android.graphics.Bitmap
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ActualizationSignatureViewModel : BaseViewModel() {

    abstract val goNextStep: Flow<ActualizationNextStepModel>
    abstract fun saveSignature(bitmap: Bitmap, context: Context)
}
