/*
 * Publishes device roll and tilt as a StateFlow pair, each scaled to about -1..1 and fed by the
 * rotation-vector sensor. start registers the listener at UI rate and stop unregisters it. Until
 * the first event arrives, the flow holds (0, 0).
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OrientationManager(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null on devices without a rotation-vector sensor.
     */
    private val rotationVectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    private val _orientation = MutableStateFlow(Pair(0f, 0f))
    val orientation: StateFlow<Pair<Float, Float>> = _orientation

    fun start() {
        sensorManager.registerListener(
            sensorEventListener,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    fun stop() {
        sensorManager.unregisterListener(sensorEventListener)
    }

    /**
     * Scratch buffers that every sensor event reuses: a 3x3 rotation matrix and the azimuth, pitch
     * and roll angles.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event?.values != null) {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientationAngles)

                // Normalize angles
                val tiltN = (orientationAngles[1] / (PI_HALF)).toFloat()
                // Pitch spans -π/2..π/2 and roll spans -π..π, so both become -1..1; for example, a
                // roll of π/2 gives 0.5.
                val rollN = (orientationAngles[2] / (PI)).toFloat()

                // Roll comes first and tilt second, so consumers must read the pair in that order.
                _orientation.value = Pair(rollN, tiltN)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    companion object {
        private const val PI: Float = 3.14159265359F
        private const val PI_HALF = PI / 2
    }
}
