/*
 * Checks for accelerometer, gyroscope, magnetometer and significant-motion sensors by asking the
 * sensor manager for a default sensor of each type on every read. If there is no sensor manager,
 * every check is false.
 */
package ua.com.welnolor.utils.securityData.utils

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

class DGSensors {
    private val sensorManager: SensorManager? = ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, SensorManager::class.java)

    val isAccelerometerAvailable: Boolean get() =
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

    val isGyroAvailable: Boolean get() = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null

    val isMagnetometerAvailable: Boolean get() = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null

    val isDeviceMotionAvailable: Boolean get() = sensorManager?.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION) != null
}
