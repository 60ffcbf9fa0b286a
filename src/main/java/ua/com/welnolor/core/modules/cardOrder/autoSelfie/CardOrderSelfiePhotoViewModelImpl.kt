/*
 * Drives the card-order live-selfie camera screen: it reads a CardOrder from the argument bundle,
 * works out the page title and the selfie conditions, and passes camera frames to an
 * AnalyzeUseCase that shares this screen's Compose state. The use case reports back through four
 * callbacks: go to preview, all tasks failed, back pressed, and supply the task texts. Outcomes
 * are forwarded to CardOrderDelegate as auth events, or posted as a preview event. For the
 * SHOW_LIVE_SELFIE_PHOTO_2 command, failures and back presses are also written to
 * LiveSelfieRepository as "ERROR".
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.CardOrderCmd
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.cardOrder.model.CardOrderPage
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.liveSelfie.repository.LiveSelfieRepository
import com.example.domain.login.model.UploadPhotoType
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.RecognizeTask
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.MaskData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScreenData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ToolbarData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.model.PreviewToSendData
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.main.liveSelfie.photo.AnalyzeCallback
import ua.com.welnolor.core.modules.main.liveSelfie.photo.AnalyzeUseCase
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent

class CardOrderSelfiePhotoViewModelImpl(
    private val args: Bundle,
    private val resources: Resources,
    private val cardOrderDelegate: CardOrderDelegate,
    private val repository: LiveSelfieRepository
) : CardOrderSelfiePhotoViewModel() {

    /**
     * One-shot event carrying the captured photo and its metadata to the preview screen; it is
     * filled only by goToPreview.
     */
    override val autoSelfieUri = SingleLiveEvent<LiveSelfiePreviewData>()

    /**
     * Must be declared before analyzeUseCase, which receives this state when it is constructed.
     * The getters screenTitle and cardOrder read only the constructor's bundle, so calling them
     * here is fine.
     */
    override val state: MutableState<CardOrderSelfiePhotoState> = mutableStateOf(
        CardOrderSelfiePhotoState(
            toolbarData = ToolbarData(
                title = screenTitle,
                showBackBtn = cardOrder.backButton,
                backClick = ::backClick
            ),
            detect = ::detectImage,
            onCompose = ::allowAnalyze
        )
    )

    /**
     * Computed on every access, with no cached value, so each read unparcels "CARD_ORDER" again. A
     * missing or wrongly typed entry, or an exception while reading it, ends in a
     * NullPointerException from the !! below.
     */
    private val cardOrder: CardOrder
        get() {
            val parcelable: CardOrder? = try {
                // API 33 (TIRAMISU) added the typed getParcelable overload; older versions need
                // the untyped call and a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("CARD_ORDER", CardOrder::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("CARD_ORDER") as? CardOrder
                }
            } catch (e: Exception) {
                null
            }
            return parcelable!!
        }

    /**
     * Null when there are no pages or when no pageId matches currentPhotoPage.
     */
    private val currentPage: CardOrderPage?
        get() = cardOrder.pages?.find {
            it.pageId == cardOrder.currentPhotoPage
        }

    private val liveSelfieData: CardErrorDescriptionLiveSelfieModel
        get() = cardOrder.liveSelfie ?: with(currentPage) {
            CardErrorDescriptionLiveSelfieModel(
                pageRef = this?.pageRef.orEmpty(),
                photoType = UploadPhotoType.LIVE_SELFIE_P2P(),
                pageName = this?.pageName.orEmpty(),
                conditions = this?.condition.orEmpty(),
                conditionTimer = this?.conditionTimer.orZero()
            )
        }

    private val screenTitle: String
        get() {
            val pageName = currentPage?.pageName
            // Both null and "" fall back to the default selfie title resource.
            return if (!pageName.isNullOrEmpty()) pageName else resources.getString(R.string.co_selfie_title)
        }

    /**
     * The timer and conditions are fixed here at construction; later changes to the bundle are not
     * seen by the use case.
     */
    private val analyzeUseCase = AnalyzeUseCase(
        conditionTimerTime = liveSelfieData.conditionTimer.orZero(),
        conditions = liveSelfieData.conditions,
        state = state,
        callbacks = AnalyzeCallback(
            backClick = ::backClick,
            goToPreview = ::goToPreview,
            allTasksOver = ::failLiveSelfie,
            updateTasksBeforeStart = ::updateTasksText
        ),
        detectFaceTextRes = R.string.ls_place_your_face
    )

    /**
     * Public back entry point; it hands control to the use case rather than leaving the screen
     * directly.
     */
    override fun backClick() {
        analyzeUseCase.backClick()
    }

    /**
     * Called once the use case reports that all tasks are over. For PHOTO_2 the failure is stored
     * on the server before the next step is requested; any other command reports "not_detected" to
     * the delegate together with each task's status.
     */
    private fun failLiveSelfie(tasksWithStatus: List<CardOrderLiveSelfieCondition>) {
        if (cardOrder.cmd == CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO_2) {
            // The handler catches exceptions that escape runCatching, for example from getStep,
            // and ends progress and requests the next step the same way the getOrElse branch does.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                getStep()
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit
                kotlin.runCatching {
                    repository.set("ERROR", liveSelfieData.pageRef, tasksWithStatus, "")
                    onEndProgress.value = Unit
                }.onSuccess {
                    // The next step is requested whether saving succeeds or fails, so the flow
                    // never stalls on a network error.
                    getStep()
                }.getOrElse {
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(it)
                    getStep()
                    onEndProgress.value = Unit
                }
            }
        } else {
            cardOrderDelegate.onAuthEvent(
                CardOrderDelegateModel.LiveSelfieSend(
                    cardOrder.cmd,
                    "not_detected",
                    tasksWithStatus
                )
            )
        }
    }

    /**
     * Asks the delegate to fetch the next card-order step for the current command.
     */
    private fun getStep() {
        cardOrderDelegate.onAuthEvent(
            CardOrderDelegateModel.Action(
                cardOrder.cmd,
                "getStep"
            )
        )
    }

    private fun allowAnalyze() {
        analyzeUseCase.allowAnalyze()
    }

    /**
     * Merges the analysed photo URI and the passed conditions with the page name, ref and photo
     * type from liveSelfieData.
     */
    private fun goToPreview(previewToSendData: PreviewToSendData) {
        autoSelfieUri.postValue(
            LiveSelfiePreviewData(
                uri = previewToSendData.uri,
                title = liveSelfieData.pageName,
                photoRef = liveSelfieData.pageRef,
                conditions = previewToSendData.conditions,
                photoType = liveSelfieData.photoType
            )
        )
    }

    /**
     * Per-frame entry point from the camera analyzer; the face list, frame, mask and screen
     * geometry go unchanged to the use case.
     */
    private fun detectImage(
        faces: List<Face>,
        image: ImageProxy,
        mask: MaskData,
        screen: ScreenData,
        context: Context
    ) {
        analyzeUseCase.detectImage(faces, image, mask, screen, context)
    }

    /**
     * The delegate is told about the back press first, with the task statuses. For PHOTO_2 the
     * failed attempt is saved afterwards, and unlike failLiveSelfie no getStep follows.
     */
    private fun backClick(tasksWithStatus: List<CardOrderLiveSelfieCondition>) {
        cardOrderDelegate.onAuthEvent(
            CardOrderDelegateModel.BackButtonAutoSelfie(
                cmd = cardOrder.cmd,
                conditions = tasksWithStatus
            )
        )
        if (cardOrder.cmd == CardOrderCmd.SHOW_LIVE_SELFIE_PHOTO_2) {
            // Reports the failed attempt after the debounce delay
            viewModelScope.launch {
                delay(Consts.LONG_DEBOUNCE)
                // The inner launch carries the exception handler, so errors after the delay are
                // caught by it rather than by the outer delay coroutine.
                viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }) {
                    onStartProgress.value = Unit
                    kotlin.runCatching {
                        repository.set("ERROR", liveSelfieData.pageRef, tasksWithStatus, "")
                        onEndProgress.value = Unit
                    }.getOrElse {
                        onEndProgress.value = Unit
                        checkNetworkError()
                        parseNetworkError(it)
                        onEndProgress.value = Unit
                    }
                }
            }
        }
    }

    /**
     * Gives each recognition task its on-screen instruction string and keeps the queue order. For
     * example, [Smile, TurnHeadLeft] becomes [Smile with ls_smile, TurnHeadLeft with
     * ls_turn_head_left], returned in a new ArrayDeque.
     */
    private fun updateTasksText(tasksStatus: ArrayDeque<RecognizeTask>): ArrayDeque<RecognizeTask> {
        return tasksStatus.map {
            when (it) {
                is RecognizeTask.BlinkEyes -> {
                    it.copy(textRes = R.string.ls_blink_eyes)
                }

                is RecognizeTask.Smile -> {
                    it.copy(textRes = R.string.ls_smile)
                }

                is RecognizeTask.TiltHead -> {
                    it.copy(textRes = R.string.ls_tilt_head)
                }

                is RecognizeTask.TurnHeadRight -> {
                    it.copy(textRes = R.string.ls_turn_head_right)
                }

                is RecognizeTask.TurnHeadLeft -> {
                    it.copy(textRes = R.string.ls_turn_head_left)
                }
            }
        }.let {
            ArrayDeque(it)
        }
    }

}
