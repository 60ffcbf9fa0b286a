/*
 * Abstracts a preview that runs a camera source, with one start overload per backend. The fragment
 * calls start, stop and release from onResume, onPause and onDestroy.
 */
package ua.com.welnolor.utils.camera.activity

import com.huawei.hms.mlsdk.common.LensEngine

import java.io.IOException

import ua.com.welnolor.utils.camera.CameraSource
import ua.com.welnolor.utils.camera.GraphicOverlay

interface ICameraSourcePreview {
    @Throws(IOException::class) fun start(source: CameraSource?, graphicOverlay: GraphicOverlay<OcrGraphic>?)
    @Throws(
        IOException::class
    ) fun start(source: LensEngine, overlay: GraphicOverlay<OcrGraphic>?)
    fun stop()
    fun release()
}
