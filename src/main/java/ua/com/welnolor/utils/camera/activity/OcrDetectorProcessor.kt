package ua.com.welnolor.utils.camera.activity

import android.util.SparseArray

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.huawei.hms.mlsdk.common.MLAnalyzer
import com.huawei.hms.mlsdk.text.MLText

import ua.com.welnolor.utils.camera.GraphicOverlay

/**
 * Card number recognition for both camera backends (Play Services text blocks and Huawei ML Kit
 * blocks): each block is drawn on the overlay, and every 16-digit number in it (groups may be split
 * by spaces or lines) that passes the Luhn check goes to [findCallBack] as digits only.
 */
open class OcrDetectorProcessor(
    private val graphicOverlay: GraphicOverlay<OcrGraphic>?,
    private val findCallBack: FindText,
) : Detector.Processor<TextBlock>, MLAnalyzer.MLTransactor<MLText.Block> {

    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        graphicOverlay?.clear()
        val items: SparseArray<TextBlock> = detections.detectedItems
        for (i in 0 until items.size()) {
            val item = items.valueAt(i) ?: continue
            graphicOverlay?.add(OcrGraphic(graphicOverlay, item.value, item.boundingBox))
            onText(item.value)
        }
    }

    override fun transactResult(results: MLAnalyzer.Result<MLText.Block>) {
        graphicOverlay?.clear()
        val items: SparseArray<MLText.Block> = results.analyseList ?: return
        for (i in 0 until items.size()) {
            val item = items.valueAt(i) ?: continue
            graphicOverlay?.add(OcrGraphic(graphicOverlay, item.stringValue, null))
            onText(item.stringValue)
        }
    }

    /** Reports what [text] holds to [findCallBack]. */
    protected open fun onText(text: String?) {
        if (text == null) return
        CARD_NUMBER.findAll(text).forEach { match ->
            val number = match.value.filter { it.isDigit() }
            if (check(number)) findCallBack.findText(number)
        }
    }

    override fun release() {
        graphicOverlay?.clear()
    }

    override fun destroy() {
        graphicOverlay?.clear()
    }

    companion object {
        private val CARD_NUMBER = Regex("\\d(?:\\s?\\d){15}")

        /** Luhn check of a card number given as digits. */
        fun check(number: String): Boolean {
            if (number.isEmpty() || !number.all { it.isDigit() }) return false
            var sum = 0
            number.reversed().forEachIndexed { index, c ->
                var digit = c - '0'
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum += digit
            }
            return sum % 10 == 0
        }
    }
}
