/*
 * Uploads a birth certificate photo through the actualization use case and reports the result to
 * observers. sendPhoto makes a fresh id, fires the start-progress event, runs the upload in a
 * coroutine, and on success posts that id to uploadSuccessLiveData. Failures raise end-progress
 * and go through the inherited network-error helpers.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.login.model.UploadPhotoType
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MakePhotoViewModelImpl(
        private val actualizationUseCase: ActualizationDocumentsUseCase
) : MakePhotoViewModel() {

    override val uploadSuccessLiveData = MutableLiveData<String>()

    override fun sendPhoto(
            filePath: String,
            type: UploadPhotoType
    ) {

        // The same id goes to the upload call and to observers on success, so they can link the
        // result to this upload; the 36-character UUID string becomes 32 characters without its
        // four dashes.
        val id = UUID.randomUUID().toString().replace("-", "")

        // Both flags are fixed, so every progress condition below is always true.
        val showProgress = true
        val forceEndProgress = false

        val handler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                val result = actualizationUseCase.uploadBirthCertificate(filePath, id, type)
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                uploadSuccessLiveData.postValue(id)
            }.onFailure {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

}
