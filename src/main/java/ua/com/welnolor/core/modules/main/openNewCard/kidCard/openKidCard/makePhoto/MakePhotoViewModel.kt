/*
 * Defines what the photo screen needs: sendPhoto uploads a file path with a given type, and
 * uploadSuccessLiveData emits the resulting reference string.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import androidx.lifecycle.LiveData
import com.example.domain.login.model.UploadPhotoType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class MakePhotoViewModel : BaseViewModel() {
    abstract val uploadSuccessLiveData: LiveData<String>

    abstract fun sendPhoto(filePath: String, type: UploadPhotoType)
}
