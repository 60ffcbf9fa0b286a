/*
 * Drives the card-order photo screen. Camera frames and photo URIs go to an AutoPhotoUtils
 * instance, which is built over the auto-photo, validation and quality LiveData. Uploads go
 * through UploadPhotoUseCase, and savedPhotosLiveData signals success. initButtons turns the
 * order's buttons into display items. initAutoPhotoUtils must run first, or the frame, quality and
 * clear calls are skipped by their null-safe calls.
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderSourcesType
import com.example.domain.login.model.UploadPhotoType
import com.example.domain.login.usecase.UploadPhotoUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.model.CardOrderDiaButton
import ua.com.welnolor.core.utils.camera.AutoPhotoUtils

class CardOrderPhotoViewModelImpl(
    private val uploadPhotoUseCase: UploadPhotoUseCase
) : CardOrderPhotoViewModel() {

    override val savedPhotosLiveData = MutableLiveData<Unit>()
    override val autoPhotoLiveData = MutableLiveData<AutoPhotoUtils.AutoPhotoResult>()
    override val validationLiveData = MutableLiveData<AutoPhotoUtils.AutoPhotoValidationResult>()
    override val photoQualityLiveData = MutableLiveData<AutoPhotoUtils.AutoPhotoValidationResult>()
    override val buttonsLiveData = MutableLiveData<List<Any>>()

    /**
     * Null until initAutoPhotoUtils runs, and each later call replaces it with a new instance
     * bound to the same three LiveData.
     */
    private var autoPhotoUtils: AutoPhotoUtils? = null

    override fun initAutoPhotoUtils() {
        autoPhotoUtils = AutoPhotoUtils(autoPhotoLiveData, validationLiveData, photoQualityLiveData)
    }

    override fun uploadPhotos(photos: Map<String, String>, type: UploadPhotoType, tempStorage: Boolean?) {
        // A failure is only recorded in Crashlytics and sets no LiveData, so observers get no
        // signal for it.
        makeAction(uploadPhotoUseCase.uploadPhotos(photos, type, tempStorage),
            onSuccess = { savedPhotosLiveData.value = Unit },
            onError = { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    override fun onFrameReceived(imageProxy: ImageProxy, cardOrder: CardOrder, sourcesType: CardOrderSourcesType) {
        autoPhotoUtils?.onFrameReceived(imageProxy, cardOrder, sourcesType)
    }

    override fun calculatePhotoQuality(photoUri: Uri?, cardOrder: CardOrder, sourcesType: CardOrderSourcesType) {
        // Runs on the IO dispatcher in viewModelScope and returns nothing here, so any result
        // reaches the UI only through the LiveData that AutoPhotoUtils was built with.
        viewModelScope.launch(Dispatchers.IO) { autoPhotoUtils?.calculatePhotoQuality(photoUri, cardOrder, sourcesType) }
    }

    override fun clearPhotoProcessing() {
        autoPhotoUtils?.clearPhotoProcessing()
    }

    override fun initButtons(cardOrder: CardOrder) {
        // Builds a list of mixed types in cardOrder.buttons order, and a null buttons list gives
        // an empty list. Diya buttons are wrapped in CardOrderDiaButton with a fixed logo, and
        // other buttons get a placeholder drawable by action, or 0 for any other action.
        buttonsLiveData.value = mutableListOf<Any>().apply {
            cardOrder.buttons?.forEach { button ->
                if (button.isDiya) {
                    add(CardOrderDiaButton(button.copy(logoUrl = "https://images.example/v24/other/diya.png"), hasLabel = true))
                } else {
                    add(button
                        .copy(placeholder = when (button.action) {
                            "camera" -> R.drawable.ic_camera_blue
                            "gallery" -> R.drawable.ic_gallery_green
                            else -> 0
                        }))
                }
            }
        }
    }

}
