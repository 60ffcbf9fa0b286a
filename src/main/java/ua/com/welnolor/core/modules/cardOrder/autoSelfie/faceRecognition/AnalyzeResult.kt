/*
 * Sealed set of results a face-analysis step can report, each holding a string resource id that
 * the fixed objects set themselves.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition

import ua.com.welnolor.R

sealed class AnalyzeResult(open val textRes: Int){
    data object TasksOver : AnalyzeResult(textRes = 0)
    data object TaskReady : AnalyzeResult(textRes = 0)
    data object CapturePhoto : AnalyzeResult(textRes = 0)
    data object NotRecognizeRealUser : AnalyzeResult(textRes = R.string.co_selfie_face)
    data object DetectFace : AnalyzeResult(textRes = R.string.co_selfie_face)

    /**
     * Task overrides textRes, so each instance carries whatever id the caller passes.
     */
    data class Task(override val textRes: Int) : AnalyzeResult(textRes = textRes)
}
