/*
 * Runs a live-selfie check one camera frame at a time. For each frame, the first detected face is
 * scaled into screen coordinates and compared against a fixed border area. RealUserAnalyzer then
 * judges it against the current task from a queue, and its result drives the shared Compose state.
 * A one-second timer coroutine counts time on a task and records a timeout. Per-condition outcomes
 * collect in tasksWithStatus and go out through the callbacks on back, when tasks run out, or with
 * the saved cropped photo.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.photo

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import com.example.domain.cardOrder.model.CardOrderLiveSelfieConditionResult
import com.google.mlkit.vision.face.Face
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.AnalyzeResult
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.RealUserAnalyzer
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.RecognizeTask
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.tasksFactory
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.MaskData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScaleData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScreenData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.StatusContainerData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.model.PreviewToSendData
import ua.com.welnolor.core.utils.extensions.rotateBitmap

class AnalyzeUseCase(
    private val conditionTimerTime: Int,
    private val conditions: List<String>,
    private val state: MutableState<CardOrderSelfiePhotoState>,
    private val callbacks: AnalyzeCallback,
    private val detectFaceTextRes: Int = R.string.co_selfie_face
) {

    /**
     * Recorded outcomes per condition. Entries can repeat, so every report goes through toSet; OK
     * and NOT_USED entries are cleared before each new record is added.
     */
    private val tasksWithStatus: MutableList<CardOrderLiveSelfieCondition> = mutableListOf()

    /**
     * SupervisorJob keeps a failing child, such as a photo save, from cancelling the timer or
     * later launches in this scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val userAnalyzer: RealUserAnalyzer =
        RealUserAnalyzer(ApplicationA24.getInstance())
    /**
     * Task queue built from the condition names; updateTasksBeforeStart may replace the default
     * queue with its own.
     */
    private var recognizeTasks: ArrayDeque<RecognizeTask> =
        callbacks.updateTasksBeforeStart?.invoke(tasksFactory(conditions)) ?: tasksFactory(conditions)
    private var currentTask: RecognizeTask? = null
        /**
         * Reading a null field pulls the next task off the queue, so setting currentTask to null
         * advances to the next task on the next read. On an empty queue, removeFirst throws
         * NoSuchElementException.
         */
        private get() {
            return if (field == null) {
                field = recognizeTasks.removeFirst()
                field
            } else field
        }

    /**
     * Previous analyzer result, fed back into the next analyze call.
     */
    private var currentState: AnalyzeResult = AnalyzeResult.NotRecognizeRealUser

    /**
     * Whole seconds counted by the timer for the current task; it is saved as the timer value only
     * for OK results.
     */
    private var taskTime: Int = 0
    private var allowAnalyzeFace = true
    private var timerJob: Job? = null

    /**
     * With fewer records than conditions, the current task is stored as NOT_USED (reading it may
     * first pull a new task). Every task still queued is then appended as NOT_USED.
     */
    fun backClick() {
        if (tasksWithStatus.size < conditions.size) {
            rememberTaskWithResult(CardOrderLiveSelfieConditionResult.NOT_USED)
        }
        rememberNotUsedItems()
        val res = tasksWithStatus.toSet().toList()
        callbacks.backClick.invoke(res)
    }

    fun detectImage(
        faces: List<Face>,
        imageProxy: ImageProxy,
        maskData: MaskData,
        screenData: ScreenData,
        context: Context
    ) {
        // Axes are swapped: screen width is divided by frame height and screen height by frame
        // width. For example, a 1080-wide screen and a 480-high frame give x = 2.25.
        val scale = ScaleData(
            x = screenData.width / imageProxy.height.toFloat(),
            y = screenData.height / imageProxy.width.toFloat()
        )
        // Locks on the same monitor as the timer tick, so frame handling and timeout counting
        // never change task state at the same time.
        synchronized(this) {
            dataTransformation(
                maskData = maskData,
                scale = scale,
                faces = faces,
                imageProxy = imageProxy,
                context = context
            )
        }
    }

    private fun dataTransformation(
        maskData: MaskData,
        scale: ScaleData,
        faces: List<Face>,
        imageProxy: ImageProxy,
        context: Context
    ) {
        // Once capture finishes or tasks run out, frames are ignored until allowAnalyze is called.
        if (allowAnalyzeFace) {
            // construct border rect for checking conditions
            val borderRect = borderRect(maskData = maskData)
            // if no face, set error
            if (faces.isEmpty()) {
                // Losing the face during a task records NOT_IDENT and drops that task, so the next
                // frame with a face starts the following one.
                if (this.currentState is AnalyzeResult.Task) {
                    rememberTaskNotIdent()
                }
                errorState()
                return
            }
            // get only first face
            val face = faces.first()

            // construct rect of detected face for checking conditions
            val faceRectF = getFaceRectF(face = face, scale = scale, borderRect = borderRect)
            var result: AnalyzeResult
            // Any exception, from analyze or from currentTask!! on an emptied queue, becomes
            // TasksOver; currentState keeps its old value in that case.
            try {
                result = userAnalyzer.analyze(
                    faceRectF = faceRectF,
                    borderRect = borderRect.toAndroidRectF(),
                    face = face,
                    imageProxy = imageProxy,
                    currentState = this.currentState,
                    currentTask = currentTask!!
                )
                this.currentState = result
            } catch (ae: Exception) {
                result = AnalyzeResult.TasksOver
            }
            when (result) {
                AnalyzeResult.NotRecognizeRealUser, AnalyzeResult.DetectFace -> {
                    updateStateText(detectFaceTextRes)
                }

                // Records OK but leaves currentTask in place; only messageState is switched on in
                // the status data.
                AnalyzeResult.TaskReady -> {
                    rememberTaskSuccess()
                    val data = state.value.statusData.copy(messageState = true)
                    state.value = state.value.copy(statusData = data)
                }

                is AnalyzeResult.Task -> {
                    updateStateText(result.textRes)
                    // Does nothing if a timer is already running, so repeated Task results do not
                    // reset the count.
                    startTimer()
                }

                AnalyzeResult.CapturePhoto -> {
                    // The frame is rotated upright first, so the mask rect mapped back by
                    // getMaskRect crops the matching area.
                    val bitmap = imageProxy.toBitmap().rotateBitmap(
                        rotation = imageProxy.imageInfo.rotationDegrees,
                    )
                    onCapturePhoto(bitmap, getMaskRect(maskData, scale), context)
                }

                AnalyzeResult.TasksOver -> {
                    allTasksAreOver()
                }
            }
        }
    }

    /**
     * Stops analysis and reports deduplicated results; unlike back and preview, queued tasks are
     * not added as NOT_USED here.
     */
    private fun allTasksAreOver() {
        allowAnalyzeFace = false
        val res = tasksWithStatus.toSet().toList()
        callbacks.allTasksOver.invoke(res)
    }

    private fun onCapturePhoto(bitmap: Bitmap, maskRect: RectF, context: Context) {
        // The file is written off the analysis thread, and analysis is disabled only after the
        // write returns.
        coroutineScope.launch {
            try {
                val photoUri = async(Dispatchers.IO) {
                    getPhotoUri(
                        bitmap = bitmap,
                        maskRect = maskRect,
                        context = context
                    )
                }.await()
                allowAnalyzeFace = false
                restoreInitValues()
                goToPreview(photoUri)
            } catch (e: Exception) {
                // A failed save is only logged; no preview navigation happens.
                LogUtils.log(e.message)
            }
        }
    }

    private fun getPhotoUri(bitmap: Bitmap, maskRect: RectF, context: Context): Uri {
        return Uri.fromFile(
            createPhoto(
                bitmap = bitmap,
                maskRect = maskRect,
                context = context
            )
        )
    }

    /**
     * Writes a JPEG at quality 25 into the app-private "Images" directory under a random UUID
     * name; use closes the stream even if compress throws.
     */
    private fun createPhoto(bitmap: Bitmap, maskRect: RectF, context: Context): File {
        val croppedBitmap = cropBitmap(bitmap, maskRect)
        val cw = ContextWrapper(context)
        val directory = cw.getDir("Images", Context.MODE_PRIVATE)
        val file = File(directory, UUID.randomUUID().toString() + ".jpg")
        val fos: OutputStream = FileOutputStream(file)
        fos.use {
            // Use the compress method on the BitMap object to write image to the OutputStream
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 25, fos)
            fos.flush()
            fos.close()
        }
        return file
    }

    /**
     * Resets the analyzer state and second count; the task queue, currentTask and recorded results
     * stay as they are.
     */
    private fun restoreInitValues() {
        this.currentState = AnalyzeResult.NotRecognizeRealUser
        timerJob = null
        taskTime = 0
    }

    // fixed-width (825) area centered in the mask, widened by 50 on each side
    private fun borderRect(maskData: MaskData): Rect {
        // Top is pushed down by 100 and bottom pulled up by 200. With mask width 1080, left is
        // 127.5, so the rect spans x 77.5 to 1002.5.
        val padding = 2 * 50f
        val left = (maskData.width - 825f) / 2
        return Rect(
            topLeft = Offset(
                x = left - 50f,
                y = maskData.coordinates.y + padding
            ),
            bottomRight = Offset(
                x = left + 825f + 50f,
                y = maskData.coordinates.y + maskData.height - padding * 2
            )
        )
    }

    /**
     * Inverse of getFaceRectF: divides screen coordinates by the scale to get frame pixels.
     */
    private fun getMaskRect(maskData: MaskData, scale: ScaleData): RectF {
        return Rect(
            topLeft = Offset(
                x = maskData.coordinates.x / scale.x,
                y = maskData.coordinates.y / scale.y
            ),
            bottomRight = Offset(
                x = (maskData.coordinates.x + maskData.width) / scale.x,
                y = (maskData.coordinates.y + maskData.height) / scale.y
            )
        ).toAndroidRectF()
    }

    /**
     * If the rect falls outside the bitmap, createBitmap throws and the whole uncropped image is
     * used instead.
     */
    private fun cropBitmap(image: Bitmap, rect: RectF): Bitmap {
        return try {
            Bitmap.createBitmap(
                image,
                rect.left.toInt(),
                rect.top.toInt(),
                rect.width().toInt(),
                rect.height().toInt()
            )
        } catch (e: Exception) {
            LogUtils.log(e.message)
            image
        }
    }

    private fun updateStateText(textRes: Int) {
        state.value = state.value.copy(statusData = StatusContainerData(textRes))
    }

    /**
     * Multiplies the detector's frame-pixel box by the scale to place the face in the same screen
     * space as the border rect.
     */
    private fun getFaceRectF(face: Face, scale: ScaleData, borderRect: Rect): RectF = Rect(
        topLeft = Offset(
            x = face.boundingBox.left * scale.x,
            y = face.boundingBox.top * scale.y
        ),
        bottomRight = Offset(
            x = face.boundingBox.right * scale.x,
            y = face.boundingBox.bottom * scale.y
        )
    ).toAndroidRectF()


    /**
     * Resets the analyzer to its initial result and shows the face-detection prompt.
     */
    private fun errorState() {
        this.currentState = AnalyzeResult.NotRecognizeRealUser
        state.value = state.value.copy(statusData = StatusContainerData(detectFaceTextRes))
    }

    fun allowAnalyze() {
        allowAnalyzeFace = true
    }

    private fun startTimer() {
        if (timerJob?.isActive == true) {
            return
        }
        taskTime = 0
        // The first tick comes after one second. Each tick locks, then ensureActive skips counting
        // if the job was cancelled meanwhile. With conditionTimerTime 5, the timeout is recorded
        // on the fifth tick.
        timerJob = coroutineScope.launch {
            delay(1000)
            while (true) {
                synchronized(this@AnalyzeUseCase) {
                    ensureActive()
                    taskTime++
                    checkTimeOut()
                }
                delay(1000)
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun checkTimeOut() {
        // Equality check, so only the tick that lands exactly on the limit records a timeout; that
        // record also stops the timer.
        if (taskTime == conditionTimerTime) {
            rememberTaskFailed()
        }
    }

    private fun rememberTaskFailed() {
        rememberTaskWithResult(CardOrderLiveSelfieConditionResult.TIMEOUT)
        // Clearing the field makes the getter take the next queued task.
        currentTask = null
    }

    private fun rememberTaskNotIdent() {
        rememberTaskWithResult(CardOrderLiveSelfieConditionResult.NOT_IDENT)
        currentTask = null
    }

    private fun rememberTaskSuccess() = rememberTaskWithResult(CardOrderLiveSelfieConditionResult.OK)

    /**
     * Clearing every earlier OK means an OK survives only until the next record of any kind.
     * runCatching swallows a failure from reading currentTask, such as an empty queue, and the
     * timer is stopped either way.
     */
    private fun rememberTaskWithResult(result: CardOrderLiveSelfieConditionResult) {
        removePrevSuccessItems()
        removePrevNotUsedItems()
        runCatching {
            val item = currentTask
            item?.let {
                val data = CardOrderLiveSelfieCondition(
                    condition = item.type,
                    result = result,
                    timer = if (result == CardOrderLiveSelfieConditionResult.OK) taskTime else null
                )
                tasksWithStatus.add(data)
            }

        }
        stopTimer()
    }

    private fun removePrevSuccessItems() {
        tasksWithStatus.filter {
            it.result == CardOrderLiveSelfieConditionResult.OK
        }.forEach {
            tasksWithStatus.remove(it)
        }
    }

    private fun goToPreview(photoUri: Uri) {
        // Queued tasks are appended as NOT_USED before the results are sent together with the
        // photo URI.
        rememberNotUsedItems()
        val res = tasksWithStatus.toSet().toList()
        val dataToSend = PreviewToSendData(
            uri = photoUri,
            conditions = res
        )
        callbacks.goToPreview.invoke(dataToSend)
    }

    private fun rememberNotUsedItems() {
        val notUsedItems = mutableListOf<CardOrderLiveSelfieCondition>()
        // The current task has already been removed from the queue, so it is not marked NOT_USED
        // here.
        recognizeTasks.forEach {
            notUsedItems.add(
                CardOrderLiveSelfieCondition(
                    condition = it.type,
                    result = CardOrderLiveSelfieConditionResult.NOT_USED,
                )
            )
        }
        tasksWithStatus.addAll(notUsedItems)
    }

    private fun removePrevNotUsedItems() {
        tasksWithStatus.filter {
            it.result == CardOrderLiveSelfieConditionResult.NOT_USED
        }.forEach {
            tasksWithStatus.remove(it)
        }
    }

}
