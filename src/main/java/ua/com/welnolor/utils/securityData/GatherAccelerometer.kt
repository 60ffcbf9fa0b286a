package ua.com.welnolor.utils.securityData

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * Keeps the last accelerometer readings while the app is in the foreground: init() starts
 * listening, clear() stops and forgets them.
 */
object GatherAccelerometer : SensorEventListener {
    private const val MAX_READINGS = 20

    private val readings = ArrayDeque<List<Float>>()

    private val sensorManager: SensorManager?
        get() = ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, SensorManager::class.java)

    /** The kept readings, oldest first, each as x, y, z. */
    val data: List<List<Float>>
        get() = synchronized(readings) { readings.toList() }

    fun init() {
        val manager = sensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun clear() {
        sensorManager?.unregisterListener(this)
        synchronized(readings) { readings.clear() }
    }

    override fun onSensorChanged(event: SensorEvent) {
        synchronized(readings) {
            if (readings.size == MAX_READINGS) readings.removeFirst()
            readings.addLast(event.values.take(3))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
