/*
 * Declares what an upload view model must offer: uploading photos by key, sending a selfie file,
 * and reporting success through uploadSuccessLiveData.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import androidx.lifecycle.LiveData
import com.example.domain.login.model.UploadPhotoType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class UploadPhotoViewModel : BaseViewModel() {

    abstract val uploadSuccessLiveData: LiveData<Unit>

    abstract fun uploadPhotos(photos: Map<String, String>, type: UploadPhotoType, tempStorage: Boolean?)

    abstract fun sendFile(filePath: String, selfiePhotoRef: String, sid: String, tempStorage: Boolean?)
}
