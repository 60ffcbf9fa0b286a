/*
 * Holds the callbacks that the selfie analysis calls on a back press, on moving to the preview and
 * when all tasks are finished.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.photo

import com.example.domain.cardOrder.model.CardOrderLiveSelfieCondition
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.RecognizeTask
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.model.PreviewToSendData

data class AnalyzeCallback(
    val backClick: (list: List<CardOrderLiveSelfieCondition>) -> Unit,
    val goToPreview: (data: PreviewToSendData) -> Unit,
    val allTasksOver: (list: List<CardOrderLiveSelfieCondition>) -> Unit,
    val updateTasksBeforeStart: ((ArrayDeque<RecognizeTask>) -> ArrayDeque<RecognizeTask>)? = null
)
