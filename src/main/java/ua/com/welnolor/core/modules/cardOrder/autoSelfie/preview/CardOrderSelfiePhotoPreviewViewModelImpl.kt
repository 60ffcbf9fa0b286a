/*
 * Drives the selfie preview during card ordering: builds the screen state from the card order and
 * preview data held in the constructor bundle, and on Next picks one of two upload paths by the
 * order's command. The live-selfie path uploads a single file in a coroutine, records the result
 * in the live-selfie repository, then asks the delegate for the next step. The page path adds the
 * file to the order's photo map, uploads the whole map and reports a sent event on success. Both
 * paths first resolve the image URI to a file path and stop if that fails.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.core.utils.storage.FileUtils
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.liveSelfie.repository.LiveSelfieRepository
import com.example.domain.login.model.UploadPhotoType
import com.example.domain.login.usecase.UploadPhotoUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.Tool

// Reads a parcelable of the given type, returning null on a type mismatch or any read error
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.blockingGetParcelableSafe(key: String): T? = try {
    // API 33 and later use the typed overload; older versions read untyped and cast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        getParcelable<Parcelable>(key) as? T
    }
} catch (e: Exception) {
    null
}

class CardOrderSelfiePhotoPreviewViewModelImpl (
    private val args: Bundle,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val cardOrderDelegate: CardOrderDelegate,
    private val repository: LiveSelfieRepository,
) : CardOrderSelfiePhotoPreviewViewModel() {

    override val backClick = SingleLiveEvent<Unit>()

    override val state: MutableState<CardOrderSelfiePhotoPreviewState>
    /**
     * Read once at construction; a missing or mismatched entry makes construction throw.
     */
    private val cardOrder = args.blockingGetParcelableSafe<CardOrder>("CARD_ORDER")!!

    init {
        // Back and Reshoot post the same event, so observers cannot tell them apart.
        state = mutableStateOf(
            CardOrderSelfiePhotoPreviewState(
                uri = getPreviewData().uri,
                onBackClick = { backClick.postValue(Unit) },
                onNextClick = ::savePhoto,
                onReshootClick = { backClick.postValue(Unit) },
                backButton = true
            )
        )
    }

    /**
     * Re-reads the bundle on every call, so each use below parses it again, and throws if the
     * entry is absent.
     */
    private fun getPreviewData() = args.blockingGetParcelableSafe<LiveSelfiePreviewData>("preview_data_to_send")!!

    private fun savePhoto(context: Context) {
        // Only SHOW_LIVE_SELFIE_PHOTO_2 takes the live-selfie path; every other command goes
        // through the page upload.
        when (cardOrder.cmd) {
            CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO_2 -> {
                saveLiveSelfie(context)
            } else -> {
                savePhotoPage()
            }
        }
    }

    /**
     * If the URI cannot be resolved to a path, nothing is launched and the call returns null.
     */
    private fun saveLiveSelfie(context: Context) = FileUtils.getRealPath(context, getPreviewData().uri)?.let {
        viewModelScope.launch {
            // The pair carries the upload result and the response id, or false and an empty string
            // when the upload throws.
            val (isUploadSuccess, errorMessage) = try {
                onStartProgress.value = Unit
                val response = uploadPhotoUseCase.sendFileSuspend(
                    filePath = it,
                    photoType = getPreviewData().photoType,
                    photoRef = getPreviewData().photoRef,
                    tempStorage = false,
                )
                true to response.ticketId
            } catch (e: Exception) {
                // A failed upload is recorded but does not stop the flow; it later writes the
                // ERROR status.
                checkNetworkError()
                FirebaseCrashlytics.getInstance().recordException(e)
                false to ""
            }

            // Without a network the progress is closed and neither the repository write nor the
            // step request happens.
            if (!Tool.isNetworkAvailable(context)) {
                onEndProgress.value = Unit
                return@launch
            }
            try {
                // The status string follows the upload result, so a failed upload is still
                // reported with its reference and conditions.
                repository.set(
                    status = if (isUploadSuccess) "DOWNLOADED" else "ERROR",
                    reference = getPreviewData().photoRef,
                    tasksWithResult = getPreviewData().conditions,
                    ticketId = errorMessage,
                )
                onEndProgress.value = Unit
                val action = CardOrderDelegateModel.Action(
                    cmd = cardOrder.cmd,
                    action = "getStep"
                )
                cardOrderDelegate.onAuthEvent(action)
            } catch (e: Exception) {
                onEndProgress.value = Unit
                checkNetworkError()
            }
        }
    }

    private fun savePhotoPage() {
        // Returns silently when no page matches currentPhotoPage or the matching page has no ref.
        val photoPage = cardOrder.pages?.firstOrNull { it.pageId == cardOrder.currentPhotoPage } ?: return
        val pageRef = photoPage.pageRef ?: return
        val filePath = FileUtils.getRealPath(CoreManager.activity, getPreviewData().uri) ?: return
        // Mutates the order's shared map, so entries already in it are uploaded again with this
        // one.
        cardOrder.photos[pageRef] = filePath
        sendPhotos()
    }

    private fun sendPhotos() {
        // Errors are only recorded here; the next step is requested only after a successful
        // upload.
        makeAction(
            request = uploadPhotoUseCase.uploadPhotos(cardOrder.photos, UploadPhotoType.SELFIE, cardOrder.tempStorage),
            onSuccess = ::goToNextStep,
            onError = { FirebaseCrashlytics.getInstance().recordException(it) }
        )
    }

    private fun goToNextStep() {
        // Reports the upload as sent together with the preview's conditions.
        val action = CardOrderDelegateModel.LiveSelfieSend(
            cmd = cardOrder.cmd,
            action = "sent",
            conditions = getPreviewData().conditions
        )
        cardOrderDelegate.onAuthEvent(action)
    }
}
