package ua.com.welnolor.utils.securityData.utils

import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

/**
 * Audio accessories connected at the moment of reading.
 */
class DGAccessories {
    private val audioManager: AudioManager? =
        ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, AudioManager::class.java)

    private val outputs: List<Int>
        get() = audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)?.map { it.type }.orEmpty()

    val isHeadphonesConnected: Boolean
        get() = outputs.any {
            it == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                it == AudioDeviceInfo.TYPE_USB_HEADSET
        }

    val isBluetoothAudioConnected: Boolean
        get() = outputs.any { it == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || it == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
}
