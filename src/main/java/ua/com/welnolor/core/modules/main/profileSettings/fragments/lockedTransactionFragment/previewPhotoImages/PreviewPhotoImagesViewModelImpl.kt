/*
 * Uploads photo paths or document files one at a time, each under a freshly generated code, then
 * sends the collected codes as page references for a document type through the actualization use
 * case. loadPhotos and loadDocuments differ only in their input and upload call, and both pass
 * their code list to uploadPhotoRefsByDocuments. That method runs as a second coroutine and posts
 * its result to saveDocumentsModel. Each step signals onStartProgress when it starts and
 * onEndProgress when it ends, and sends failures to checkNetworkError and parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.login.model.UploadPhotoType

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PreviewPhotoImagesViewModelImpl(private val actualizationUseCase: ActualizationDocumentsUseCase) : PreviewPhotoImagesViewModel(){

    /**
     * Only uploadPhotoRefsByDocuments sets this, on success, with the model returned for the
     * submitted page codes.
     */
    override val saveDocumentsModel: MutableLiveData<SaveDocumentsModel> = MutableLiveData()

    override fun loadPhotos(type:String,typeRelativ: String?,realPathToPhotos: List<String>) {
        // This handler only sees exceptions that escape runCatching below, such as one thrown
        // inside the onSuccess or onFailure blocks.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val listPhotos = mutableListOf<String>()
                // Files are uploaded in list order, one after another; if any upload throws, the
                // remaining files are skipped and no references are sent.
                realPathToPhotos.forEach { file ->
                    // empty paths are skipped
                    if (file.isNotEmpty()) {
                        val uuid: UUID = UUID.randomUUID()
                        val randomUUIDString: String = uuid.toString()
                        // Hyphens are removed, so 123e4567-e89b-12d3-a456-426614174000 becomes
                        // actualization_aos_123e4567e89b12d3a456426614174000; the same code goes
                        // into the reference list and to the upload.
                        val randomUUIDStringCode =
                            "actualization_aos_${randomUUIDString.replace("-", "")}"
                        listPhotos.add(randomUUIDStringCode)
                        actualizationUseCase.uploadBirthCertificate(file,randomUUIDStringCode,UploadPhotoType.DOCUMENT, )
                    }
                }
                onEndProgress.value = Unit
                listPhotos
            }.onSuccess {
                // Reached only when every non-empty path uploaded; an input made only of empty
                // paths still gets here, with an empty list.
                uploadPhotoRefsByDocuments(type,typeRelativ,it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun loadDocuments(
        type: TypeAction,
        typeRelativ: String?,
        document: ArrayList<File>
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val listPhotos = mutableListOf<String>()
                // Unlike loadPhotos, no entry is skipped, so every file gets its own code.
                document.forEach { file ->
                    val uuid: UUID = UUID.randomUUID()
                    val randomUUIDString: String = uuid.toString()
                    val randomUUIDStringCode = "actualization_aos_${randomUUIDString.replace("-","")}"

                    listPhotos.add(randomUUIDStringCode)
                    actualizationUseCase.uploadDocuments(file,randomUUIDStringCode, UploadPhotoType.DOCUMENT)
                }
                onEndProgress.value = Unit
                listPhotos
            }.onSuccess {
                // type.invoke() gives the string form that uploadPhotoRefsByDocuments compares
                // against UNKNOWN.
                uploadPhotoRefsByDocuments(type.invoke(),typeRelativ,it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }


    /**
     * Runs in its own coroutine, so the caller's progress has already ended before this one
     * signals start again.
     */
    private fun uploadPhotoRefsByDocuments(
        type: String?,
        typeRelatives: String?,
        pages: List<String>?
    ){
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {

                // the UNKNOWN type is sent as no type
                val localType = if (type == TypeAction.UNKNOWN.invoke()) null else type

                val result = actualizationUseCase.uploadPhotoRefsByDocuments(localType,typeRelatives, pages)
                onEndProgress.value = Unit
                result
            }.onSuccess {
                saveDocumentsModel.postValue(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

}
