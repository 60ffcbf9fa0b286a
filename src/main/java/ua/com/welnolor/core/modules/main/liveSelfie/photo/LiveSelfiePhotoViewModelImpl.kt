/*
 * Drives the live selfie photo screen. It reads the session description from the screen arguments
 * and exposes a Compose state with the toolbar, status text and camera hooks. It hands each camera
 * frame to an AnalyzeUseCase, which reports back through the callbacks bound in AnalyzeCallback;
 * the view model turns those callbacks into events on its shared flows. A capture goes to preview.
 * The allTasksOver callback and the back path first send the task results to the repository with
 * status "ERROR", then emit either the result or a finish signal.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.photo

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import com.example.domain.liveSelfie.repository.LiveSelfieRepository
import com.example.domain.login.model.UploadPhotoType
import com.google.mlkit.vision.face.Face
import kotlin.collections.ArrayDeque
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.RecognizeTask
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.MaskData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScreenData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.StatusContainerData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ToolbarData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.model.PreviewToSendData
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

class LiveSelfiePhotoViewModelImpl(
    args: Bundle,
    private val repository: LiveSelfieRepository,
) : LiveSelfiePhotoViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the argument is absent, has another
     * type, or reading it throws: runCatching turns the error into null, and requireNotNull
     * rejects null.
     */
    private val liveSelfieData: CardErrorDescriptionLiveSelfieModel =
        requireNotNull(
            runCatching {
                // The typed getParcelable overload exists only from API 33. Older versions read
                // the value untyped and use a safe cast, so a wrong type gives null rather than
                // ClassCastException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        LIVE_SELFIE_DATA,
                        CardErrorDescriptionLiveSelfieModel::class.java
                    )
                } else {
                    args.getParcelable<Parcelable>(LIVE_SELFIE_DATA) as? CardErrorDescriptionLiveSelfieModel
                }
            }.getOrNull()
        )

    /**
     * Property initializers run from top to bottom. liveSelfieData is therefore ready here, and
     * analyzeUseCase below receives this same state object.
     */
    override val state: MutableState<CardOrderSelfiePhotoState> = mutableStateOf(
        CardOrderSelfiePhotoState(
            toolbarData = ToolbarData(
                title = liveSelfieData.pageName,
                showBackBtn = true,
                backClick = ::backClick,
            ),
            statusData = StatusContainerData(
                messageRes = R.string.ls_place_your_face,
            ),
            detect = ::detectImage,
            onCompose = ::allowAnalyze
        )
    )

    /**
     * These flows have no replay and no buffer. emit suspends until the current collectors take
     * the value, and a value emitted while nothing collects is dropped.
     */
    override val goBack: MutableSharedFlow<Unit> = MutableSharedFlow()
    override val goPreview: MutableSharedFlow<LiveSelfiePreviewData> = MutableSharedFlow()
    override val goResult: MutableSharedFlow<LiveSelfieSetResultModel> = MutableSharedFlow()
    override val finishFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Must stay below state and liveSelfieData because it reads both during construction. Moving
     * it above them would pass values that are not yet initialized.
     */
    private val analyzeUseCase: AnalyzeUseCase =
        AnalyzeUseCase(
            conditionTimerTime = liveSelfieData.conditionTimer,
            conditions = liveSelfieData.conditions,
            state = state,
            callbacks =
                AnalyzeCallback(
                    backClick = ::backClick,
                    goToPreview = ::goToPreview,
                    allTasksOver = ::failLiveSelfie,
                    updateTasksBeforeStart = ::updateTasksText
                ),
            detectFaceTextRes = R.string.ls_place_your_face,
        )

    /**
     * Delegates to the analyzer. The private overload below takes task results and does the
     * report.
     */
    override fun backClick() = analyzeUseCase.backClick()

    private fun detectImage(
        faces: List<Face>,
        imageProxy: ImageProxy,
        maskData: MaskData,
        screenData: ScreenData,
        context: Context,
    ) {
        // The faces, image, mask and screen geometry of each frame pass straight through; nothing
        // is checked here.
        analyzeUseCase.detectImage(
            faces,
            imageProxy,
            maskData,
            screenData,
            context
        )
    }

    private fun allowAnalyze() {
        // Bound to onCompose in state, so the composable side enables analysis.
        analyzeUseCase.allowAnalyze()
    }

    /**
     * Combines the captured uri and conditions from the analyzer with the page name and reference.
     * Launching in viewModelScope ties the emit to the view model's lifetime.
     */
    private fun goToPreview(data: PreviewToSendData) = viewModelScope.launch {
        goPreview.emit(
            LiveSelfiePreviewData(
                uri = data.uri,
                title = liveSelfieData.pageName,
                photoRef = liveSelfieData.pageRef,
                conditions = data.conditions,
                photoType = UploadPhotoType.LIVE_SELFIE_P2P()
            )
        )
    }

    private fun failLiveSelfie(tasksWithStatus: List<CardOrderLiveSelfieCondition>) {
        // On success, the repository's result is emitted on goResult.
        executeRequest(
            showProgress = true,
            request = {
                repository.set(
                    "ERROR",
                    liveSelfieData.pageRef,
                    tasksWithStatus,
                    "",
                )
            },
            onSuccess = {
                goResult.emit(it)
            },
        )
    }

    private fun updateTasksText(tasks: ArrayDeque<RecognizeTask>): ArrayDeque<RecognizeTask> {
        // Gives each task its string resource and returns a new deque in the same order; for
        // example, [Smile, TiltHead] becomes [Smile(ls_smile), TiltHead(ls_tilt_head)]. The when
        // has no else branch, so a new RecognizeTask subtype will not compile until it is mapped
        // here.
        val updatedTasks = tasks.map { task ->
            when (task) {
                is RecognizeTask.Smile -> task.copy(textRes = R.string.ls_smile)
                is RecognizeTask.BlinkEyes -> task.copy(textRes = R.string.ls_blink_eyes)
                is RecognizeTask.TiltHead -> task.copy(textRes = R.string.ls_tilt_head)
                is RecognizeTask.TurnHeadLeft -> task.copy(textRes = R.string.ls_turn_head_left)
                is RecognizeTask.TurnHeadRight -> task.copy(textRes = R.string.ls_turn_head_right)
            }
        }
        return ArrayDeque(updatedTasks)
    }

    // Reports the aborted session, then closes the screen whether or not the report succeeded.
    private fun backClick(tasksWithStatus: List<CardOrderLiveSelfieCondition>) {
        executeRequest(
            showProgress = true,
            request = {
                repository.set(
                    status = "ERROR",
                    reference = liveSelfieData.pageRef,
                    tasksWithResult = tasksWithStatus,
                    ticketId = "",
                )
            },
            onSuccess = {
                finishFlow.emit(Unit)
            },
            onError = {
                viewModelScope.launch {
                    // emit suspends, so this handler runs it in its own coroutine on
                    // viewModelScope.
                    finishFlow.emit(Unit)
                }
            },
        )
    }

    companion object {
        /**
         * Key under which the caller must put the CardErrorDescriptionLiveSelfieModel in the
         * screen arguments.
         */
        private const val LIVE_SELFIE_DATA = "LIVE_SELFIE_DATA"
    }
}
