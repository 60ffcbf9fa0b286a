/*
 * Reports a barcode's display value from the Vision detector to a FindText callback, and clears
 * the overlay when the detector releases it.
 */
package ua.com.welnolor.utils.camera.activity

import android.util.SparseArray

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

import ua.com.welnolor.utils.camera.GraphicOverlay

class QrDetectorProcessor(
    private val mGraphicOverlay: GraphicOverlay<OcrGraphic>,
    private val findCallBack: FindText
) :
    Detector.Processor<Barcode>{

    /**
     * This flag is cleared after the first report and never reset, so one instance reports at most
     * one code per lifetime.
     */
    private var firstDetected = true
    override fun release() {
        mGraphicOverlay.clear()
    }

    override fun receiveDetections(detection: Detector.Detections<Barcode?>) {
        val items: SparseArray<Barcode?> = detection.detectedItems
        // Only the first detected code is reported
        if (items.size() != 0 && firstDetected) {
            findCallBack.findText(detection.detectedItems.valueAt(0)!!.displayValue)
            firstDetected = false
        }
    }
}
