/*
 * Runs a photo preview screen. On creation it reads a Uri from the argument Bundle and publishes
 * it. savePhoto adds that photo's real path to the path list in the Bundle's photo model. If the
 * current document has a next page, it posts a copied model so the next photo can be taken;
 * otherwise it uploads every path, saves the results under the document type and emits the
 * next-step model. getChannels separately loads channel data, with progress start and end signals.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.storage.FileUtils
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.profile.model.ChannelsData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import ua.com.welnolor.core.modules.main.actualization.models.MakeActualizationPhotoModel
import ua.com.welnolor.utils.SingleLiveEvent

class ActualizationPhotoPreviewViewModelImpl(
    private val args: Bundle,
    private val repository: ActualizationDocumentsRepository
) : ActualizationPhotoPreviewViewModel() {

    /**
     * Holds the last non-null Uri passed to selectedUri; savePhoto resolves its file path from it.
     */
    private var fileUri: Uri? = null
    override val channelsLD = SingleLiveEvent<ChannelsData>()
    override val uploadErrorLiveData = MutableLiveData<Unit>()
    override val fileUriLiveData = MutableLiveData<Uri>()
    override val goToMakePhotoLiveData = SingleLiveEvent<MakeActualizationPhotoModel>()
    override val goNextStep = MutableSharedFlow<ActualizationNextStepModel>()

    init {
        // A missing or wrongly typed argument gives null, which selectedUri ignores, so
        // fileUriLiveData stays empty.
        val arg = try {
            // The typed getParcelable overload exists only from API 33; older versions use the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("preview_photo_file_uri", Uri::class.java)
            } else {
                args.getParcelable<Parcelable>("preview_photo_file_uri") as? Uri
            }
        } catch (e: Exception) {
            null
        }

        selectedUri(arg)
    }

    override fun getChannels() {
        // The end-progress signal is sent on both error and success, so the indicator is cleared
        // either way.
        executeRequest(
            onError = {
                onEndProgress.value = Unit
            },
            request = {
                onStartProgress.value = Unit
                profileUseCase.getChannels()
            },
            onSuccess = {
                onEndProgress.value = Unit
                channelsLD.value = it
            }
        )
    }

    override fun selectedUri(uri: Uri?) {
        // A null Uri never clears an earlier selection.
        if (uri == null) return

        fileUri = uri

        fileUriLiveData.value = uri
    }

    override fun savePhoto(context: Context) {
        // When no real path is returned, the method does nothing.
        val filePath = FileUtils.getRealPath(context, fileUri) ?: return

        val getModel = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("make_actualization_photo_model", MakeActualizationPhotoModel::class.java)
            } else {
                args.getParcelable<Parcelable>("make_actualization_photo_model") as? MakeActualizationPhotoModel
            }
        } catch (e: Exception) {
            null
        }

        val model = getModel!!

        val document = model.document
        // The model's list is copied, not changed: photosPath [a, b] with new path c gives [a, b,
        // c].
        val photoPathList = model.photosPath.toMutableList().apply { add(filePath) }
        val next = document.nextPage

        // Each document page with a nextPage returns to photo capture carrying the longer list;
        // only the last page uploads.
        if (next != null) {
            val editModel = model.copy(
                document = next,
                photosPath = photoPathList
            )

            goToMakePhotoLiveData.postValue(editModel)
            return
        }

        executeRequest {
            // Upload every photo in parallel, then submit the collected references
            val sendReq = photoPathList.map { async { repository.sendFileSuspend(it) } }
            onStartProgress.value = Unit
            // awaitAll returns the upload results in the same order as photoPathList.
            val result = repository.savePhotos(document.documentType, sendReq.awaitAll())
            onEndProgress.value = Unit
            // A default MutableSharedFlow has no replay, so a result emitted while nothing is
            // collecting is lost.
            goNextStep.emit(result)
        }
    }

}
