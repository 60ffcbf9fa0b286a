package ua.com.welnolor.core.modules.main.actualization.fragments.signature

import android.content.Context
import android.graphics.Bitmap
import com.example.domain.actualizationDocuments.model.ActualizationDocumentType
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

class ActualizationSignatureViewModelImpl(
    private val repository: ActualizationDocumentsRepository
) : ActualizationSignatureViewModel() {

    override val goNextStep = MutableSharedFlow<ActualizationNextStepModel>()

    /**
     * The drawn signature is written as a PNG into the cache, uploaded like a document photo, and
     * its reference is saved as the SIGNATURE document.
     */
    override fun saveSignature(bitmap: Bitmap, context: Context) {
        val file = File(context.cacheDir, "actualization_signature.png")
        executeRequest {
            onStartProgress.value = Unit
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val photoRef = repository.sendFileSuspend(file.absolutePath)
            val result = repository.savePhotos(ActualizationDocumentType.SIGNATURE, listOf(photoRef))
            onEndProgress.value = Unit
            goNextStep.emit(result)
        }
    }
}
