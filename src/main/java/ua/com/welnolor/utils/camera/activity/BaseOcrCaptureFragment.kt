/*
 * Builds a camera pipeline for OCR, IBAN or QR capture and ties it to the fragment lifecycle. A
 * subclass calls createCameraSource or createIbanCameraSource, which stores the preview and
 * overlay and builds a detector whose processor forwards recognised text to parseText. It then
 * wraps that detector in a camera source kept in googleCameraSource or huaweiCameraSource.
 * onResume starts that source through the preview, onPause stops the preview and onDestroy
 * releases it. A create call must come before onResume, because a start only happens while the
 * matching source field is non-null.
 */
package ua.com.welnolor.utils.camera.activity

import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.util.Log
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.gms.vision.text.TextRecognizer
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.mlsdk.common.LensEngine
import com.huawei.hms.mlsdk.text.MLTextAnalyzer

import java.io.IOException

import org.koin.android.ext.android.get

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.GraphicOverlay
import ua.com.welnolor.utils.stub.StubViewModel

/**
 * Camera base for OCR and QR screens. The backend is picked from mobileService: "google" uses
 * Play Services Vision and "hms" uses Huawei ML Kit. Any other value creates, starts and toggles
 * nothing.
 */
abstract class BaseOcrCaptureFragment<T : ViewBinding> : BaseViewBindingFragment<T>() {

    override val viewModel: StubViewModel = get()

    /**
     * The view that displays whichever source was built. It is set by the create methods and used
     * for start, stop and release.
     */
    var cameraSourcePreviewNew: ICameraSourcePreview? = null
    /**
     * The processors receive this overlay when they are constructed, so it must be assigned before
     * any detector factory runs.
     */
    var graphicOverlay: GraphicOverlay<OcrGraphic>? = null

    /**
     * Non-null only after a non-QR HMS create call. It is reset to null when starting it throws
     * IOException.
     */
    var huaweiCameraSource: LensEngine? = null
    /**
     * Non-null only after a Google create call. It is reset to null when starting it throws
     * IOException.
     */
    var googleCameraSource: CameraSource? = null

    @LayoutRes
    override var layoutRes = 0

    /**
     * On Google, isQr selects a barcode detector and otherwise a text recognizer with
     * OcrDetectorProcessor. On HMS, isQr hands off to the scan kit's own screen and builds no
     * LensEngine, so parseText is not wired up on that path. useFlash reaches only the Google
     * source.
     */
    protected fun createCameraSource(
        cameraSourcePreviewNew: ICameraSourcePreview?,
        graphicOverlay: GraphicOverlay<OcrGraphic>?,
        autoFocus: Boolean,
        useFlash: Boolean,
        parseText: (text: String) -> Unit,
        isQr: Boolean = false,
    ) {
        // Both fields are assigned before the factory calls below, because those factories read
        // graphicOverlay when they build their processors.
        this.graphicOverlay = graphicOverlay
        this.cameraSourcePreviewNew = cameraSourcePreviewNew

        if (mobileService == "google") {
            createGoogleCameraSource(
                autoFocus,
                useFlash,
                if (isQr) createGoogleQrDetectorProcessor(parseText)
                else createGoogleDetectorProcessor(parseText)
            )
        } else if (mobileService == "hms") {
            if (isQr) {
                // This restricts the scan kit to QR and DataMatrix codes.
                val options = HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                    )
                    .setViewType(1)
                    .create()
                // The scan is started from the host activity. huaweiCameraSource is left as it
                // was, so onResume starts whatever engine, if any, was built earlier.
                ScanUtil.startScan(
                    activity,
                    HmsScan.QRCODE_SCAN_TYPE, options
                )
            } else {
                createHuaweiCameraSource(autoFocus, createHuaweiDetectorProcessor(parseText))
            }
        }
    }

    /**
     * This matches createCameraSource except that the non-QR text paths use IBANDetectorProcessor
     * instead of OcrDetectorProcessor.
     */
    protected fun createIbanCameraSource(
        cameraSourcePreviewNew: ICameraSourcePreview?,
        graphicOverlay: GraphicOverlay<OcrGraphic>?,
        autoFocus: Boolean,
        useFlash: Boolean,
        parseText: (text: String) -> Unit,
        isQr: Boolean = false,
    ) {
        this.graphicOverlay = graphicOverlay
        this.cameraSourcePreviewNew = cameraSourcePreviewNew

        if (mobileService == "google") {
            createGoogleCameraSource(
                autoFocus,
                useFlash,
                if (isQr) createGoogleQrDetectorProcessor(parseText)
                else createGoogleIbanDetectorProcessor(parseText)
            )
        } else if (mobileService == "hms") {
            if (isQr) {
                val options = HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(
                        HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE
                    )
                    .setViewType(1)
                    .create()
                ScanUtil.startScan(
                    activity,
                    HmsScan.QRCODE_SCAN_TYPE, options
                )
            } else {
                createHuaweiCameraSource(autoFocus, createHuaweiIbanDetectorProcessor(parseText))
            }
        }
    }

    /**
     * graphicOverlay may be null here; it is passed to the processor as it stands.
     */
    private fun createGoogleIbanDetectorProcessor(parseText: (text: String) -> Unit): TextRecognizer {
        val textRecognizer = TextRecognizer.Builder(requireActivity().applicationContext).build()
        textRecognizer.setProcessor(
            IBANDetectorProcessor(graphicOverlay) { text ->
                parseText.invoke(text)
            },
        )
        return textRecognizer
    }

    /**
     * Flash is controlled on the backend's camera source. Because of the safe calls, this does
     * nothing while that source is null.
     */
    protected fun toggleFlashLight(toggle: Boolean) {
        if (mobileService == "google") {
            toggleGoogleCameraSource(toggle)
        } else if (mobileService == "hms") {
            toggleHuaweiCameraSource(toggle)
        }
    }

    private fun toggleGoogleCameraSource(toggle: Boolean) {
        if (!toggle) googleCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF) else googleCameraSource?.setFlashMode(
            Camera.Parameters.FLASH_MODE_TORCH
        )
    }

    /**
     * Camera.Parameters is a copy, so the flash mode only takes effect once it is written back to
     * the lens. If lens is null, nothing is read or written.
     */
    private fun toggleHuaweiCameraSource(toggle: Boolean) {
        if (!toggle) {
            val parameters: Camera.Parameters? = huaweiCameraSource?.lens?.parameters
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            huaweiCameraSource?.lens?.parameters = parameters
        } else {
            val parameters: Camera.Parameters? = huaweiCameraSource?.lens?.parameters
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            huaweiCameraSource?.lens?.parameters = parameters
        }
    }

    /**
     * onResume calls this on every resume, so a source built once is restarted after each pause.
     */
    private fun initCameraSource() {
        if (mobileService == "google") {
            startGoogleCameraSource()
        } else if (mobileService == "hms") {
            startHuaweiCameraSource()
        }
    }

    /**
     * When the analyzer is unavailable, the method only warns, plus a toast on low storage. The
     * LensEngine is built either way, with the back lens, a requested 1280x1024 display, 30 fps
     * and the autoFocus flag.
     */
    private fun createHuaweiCameraSource(autoFocus: Boolean, detector: MLTextAnalyzer) {
        if (!detector.isAvailable) {
            Log.w(
                TAG, "Detector dependencies are not yet available."
            )
            // A non-null sticky broadcast means the device is low on storage
            val lowStorageFilter =
                IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // Passing a null receiver registers nothing. The call just returns the current sticky
            // intent for the filter.
            val hasLowStorage = requireActivity().registerReceiver(null, lowStorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(
                    activity, R.string.low_storage_error, Toast.LENGTH_LONG
                ).show()
                Log.w(TAG, CoreManager.getString(R.string.low_storage_error))
            }
        }

        huaweiCameraSource =
            LensEngine.Creator(activity?.applicationContext, detector)
                .setLensType(LensEngine.BACK_LENS)
                .applyDisplayDimension(1280, 1024).applyFps(30.0f).enableAutomaticFocus(autoFocus)
                .create()
    }

    /**
     * The transactor is the path by which recognised text reaches parseText on HMS.
     */
    private fun createHuaweiDetectorProcessor(parseText: (text: String) -> Unit): MLTextAnalyzer {
        val analyser = MLTextAnalyzer.Factory(requireActivity().applicationContext).create()
        analyser.setTransactor(
            OcrDetectorProcessor(graphicOverlay) { text ->
                parseText.invoke(text)
            },
        )
        return analyser
    }

    /**
     * This is the HMS counterpart of createGoogleIbanDetectorProcessor: the same IBAN processor,
     * attached as a transactor.
     */
    private fun createHuaweiIbanDetectorProcessor(parseText: (text: String) -> Unit): MLTextAnalyzer {
        val analyser = MLTextAnalyzer.Factory(requireActivity().applicationContext).create()
        analyser.setTransactor(
            IBANDetectorProcessor(graphicOverlay) { text ->
                parseText.invoke(text)
            },
        )
        return analyser
    }

    /**
     * When the detector is not operational, the method only warns, plus a toast on low storage,
     * and still builds the source. It requests the back camera at 1280x1024 and 2 fps. It passes
     * torch flash when useFlash is set and continuous-picture focus when autoFocus is set;
     * otherwise null is passed for each.
     */
    private fun createGoogleCameraSource(autoFocus: Boolean, useFlash: Boolean, detector: Detector<*>) {
        if (!detector.isOperational) {
            Log.w(
                TAG, "Detector dependencies are not yet available."
            )
            // A non-null sticky broadcast means the device is low on storage
            val lowStorageFilter =
                IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            val hasLowStorage = requireActivity().registerReceiver(null, lowStorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(
                    activity, R.string.low_storage_error, Toast.LENGTH_LONG
                ).show()
                Log.w(TAG, CoreManager.getString(R.string.low_storage_error))
            }
        }

        googleCameraSource =
            CameraSource.Builder(activity?.applicationContext, detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK).setRequestedPreviewSize(
                    1280, 1024
                ).setRequestedFps(2.0f).setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else null)
                .setFocusMode(if (autoFocus) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else null).build()
    }

    private fun createGoogleDetectorProcessor(parseText: (text: String) -> Unit): TextRecognizer {
        val textRecognizer = TextRecognizer.Builder(requireActivity().applicationContext).build()
        textRecognizer.setProcessor(
            OcrDetectorProcessor(graphicOverlay) { text ->
                parseText.invoke(text)
            }
        )
        return textRecognizer
    }

    /**
     * QrDetectorProcessor needs a non-null overlay. Without one, the processor is set to null and
     * parseText is never connected to this detector.
     */
    private fun createGoogleQrDetectorProcessor(parseText: (text: String) -> Unit): BarcodeDetector {
        val barcodeDetector = BarcodeDetector.Builder(requireActivity().applicationContext).build()
        barcodeDetector.setProcessor(
            if (graphicOverlay != null) {
                QrDetectorProcessor(graphicOverlay!!) { text ->
                    parseText.invoke(text)
                }
            } else null
        )
        return barcodeDetector
    }

    /**
     * A failed availability check only shows the error dialog; the start below is still attempted.
     * After an IOException the engine is released and cleared, so later resumes skip the start
     * until a create call builds a new one.
     */
    private fun startHuaweiCameraSource() {
        val code = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(requireActivity().applicationContext)
        if (code != ConnectionResult.SUCCESS) {
            HuaweiApiAvailability.getInstance().getErrorDialog(activity, code, RC_HANDLE_GMS).show()
        }

        if (huaweiCameraSource != null) {
            try {
                cameraSourcePreviewNew?.start(huaweiCameraSource!!, graphicOverlay)
            } catch (e: IOException) {
                Log.e(TAG, "Unable to start camera source.", e)
                huaweiCameraSource?.release()
                huaweiCameraSource = null
            }
        }
    }

    /**
     * getErrorDialog can return null, hence the safe call. As with HMS, the start is attempted
     * whatever the availability code is.
     */
    private fun startGoogleCameraSource() {
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireActivity().applicationContext)
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
            dlg?.show()
        }

        if (googleCameraSource != null) {
            try {
                cameraSourcePreviewNew?.start(googleCameraSource!!, graphicOverlay)
            } catch (e: IOException) {
                Log.e(TAG, "Unable to start camera source.", e)
                googleCameraSource?.release()
                googleCameraSource = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initCameraSource()
    }

    /**
     * Only the preview is stopped; the source field is kept so the next onResume can start it
     * again.
     */
    override fun onPause() {
        super.onPause()
        cameraSourcePreviewNew?.stop()
    }

    /**
     * The preview is released when the fragment is destroyed; the source fields are not cleared
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraSourcePreviewNew?.release()
    }

    companion object {
        const val TAG = "OcrCaptureActivity"
        /**
         * This request code is passed to both backends' availability error dialogs.
         */
        const val RC_HANDLE_GMS = 9001
    }
}
