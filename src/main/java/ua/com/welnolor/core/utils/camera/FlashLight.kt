/*
 * Switches a CameraX camera's torch on and off, but only when the device reports a camera flash
 * feature. A Camera must be passed to initCamera first. Without one, the enable and disable calls
 * still update flashEnabled but send no torch request. flashEnabled holds the last requested state
 * and is reset to false when a request fails.
 */
package ua.com.welnolor.core.utils.camera

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import androidx.camera.core.Camera
import androidx.core.content.ContextCompat

class FlashLight(private val context: Context) {

    private var camera: Camera? = null
    /**
     * Set before the asynchronous torch request finishes, so it can briefly read true for a
     * request that later fails.
     */
    private var flashEnabled = false

    fun initCamera(camera: Camera) {
        this.camera = camera
    }

    fun toggleFlash() {
        if (hasFlash()) {
            if (flashEnabled) {
                disableFlash()
            } else {
                enableFlash()
            }
        }
    }

    fun enableFlash() {
        if (hasFlash()) {
            flashEnabled = true
            setTorchMode(true)
        }
    }

    fun disableFlash() {
        if (hasFlash()) {
            flashEnabled = false
            setTorchMode(false)
        }
    }

    /**
     * Checks a device-wide feature, not the capabilities of the camera passed to initCamera.
     */
    private fun hasFlash(): Boolean {
        val packageManager: PackageManager = context.packageManager
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun setTorchMode(enable: Boolean) {
        try {
            camera?.cameraControl?.enableTorch(enable)?.let { future ->
                future.addListener({
                    try {
                        // get() rethrows any failure of the torch request, which runs on the main
                        // executor and clears flashEnabled.
                        future.get()
                    } catch (e: Exception) {
                        flashEnabled = false
                        e.printStackTrace()
                    }
                }, ContextCompat.getMainExecutor(context))
            }
        } catch (e: CameraAccessException) {
            flashEnabled = false
            e.printStackTrace()
        }
    }
}
