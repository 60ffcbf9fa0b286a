/*
 * Defines the view model contract for the card order photo screens. It covers the quality check of
 * a captured photo, analysis of live camera frames, the on-screen buttons and uploading photos.
 * Results are not returned by the methods; they are exposed through the LiveData fields, which the
 * screens observe.
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.login.model.UploadPhotoType
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.camera.AutoPhotoUtils

abstract class CardOrderPhotoViewModel : BaseViewModel() {

    abstract fun calculatePhotoQuality(
        photoUri: Uri?,
        cardOrder: CardOrder,
        sourcesType: CardOrderSourcesType
    )

    abstract fun initButtons(cardOrder: CardOrder)

    abstract fun uploadPhotos(
        photos: Map<String, String>,
        type: UploadPhotoType,
        tempStorage: Boolean?
    )

    abstract fun initAutoPhotoUtils()

    abstract fun clearPhotoProcessing()

    /**
     * Called per camera analysis frame. Results arrive through autoPhotoLiveData or
     * validationLiveData, not as a return value.
     */
    abstract fun onFrameReceived(
        imageProxy: ImageProxy,
        cardOrder: CardOrder,
        sourcesType: CardOrderSourcesType
    )

    /**
     * The element type is Any, so observers must check the type of each item.
     */
    abstract val buttonsLiveData: LiveData<List<Any>>

    abstract val photoQualityLiveData: LiveData<AutoPhotoUtils.AutoPhotoValidationResult>

    abstract val autoPhotoLiveData: LiveData<AutoPhotoUtils.AutoPhotoResult>

    abstract val validationLiveData: LiveData<AutoPhotoUtils.AutoPhotoValidationResult>

    /**
     * Unit marks an event only, signalling that photos were saved.
     */
    abstract val savedPhotosLiveData: LiveData<Unit>

}
