/*
 * Reports the active network's transport, the Wi-Fi SSID and the IP address from the system
 * connectivity and Wi-Fi services. isNetworkAvailable turns the active network's capabilities into
 * a ConnectivityManager type constant, checking Wi-Fi first, then cellular, then Ethernet.
 */
package ua.com.welnolor.utils.securityData.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import ua.com.welnolor.core.modules.application.ApplicationA24

class DGNetwork {
    /**
     * This value is captured once at construction, so isConnectedViaCellular reflects the network
     * at that moment, while isConnectedViaWiFi checks again on every read.
     */
    private val currentConnection = this.isNetworkAvailable
    private val wifiManager = ContextCompat.getSystemService(ApplicationA24.instance.applicationContext, WifiManager::class.java)

    val isConnectedViaWiFi: Boolean get() = isNetworkAvailable == ConnectivityManager.TYPE_WIFI

    /**
     * The literals are compared with the captured type constant, and a null type matches neither
     * of them.
     */
    val isConnectedViaCellular: Boolean get() = 0 == currentConnection ||
            (9 == currentConnection)

    val ssid: String get() = wifiManager?.connectionInfo?.ssid ?: "unknown"

    /**
     * A missing connection gives the text "null". Otherwise the raw int address is written as
     * decimal text, not in dotted form.
     */
    val ipAddress: String get() = wifiManager?.connectionInfo?.ipAddress.toString()

    private val isNetworkAvailable: Int?
        get() {
            val connectivityManager = ApplicationA24.instance.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, gives null, and null matches neither
            // connection check.
            val network = connectivityManager.activeNetwork ?: return null
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return null

            return if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                ConnectivityManager.TYPE_WIFI
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                ConnectivityManager.TYPE_MOBILE
            } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                ConnectivityManager.TYPE_ETHERNET
            } else {
                null
            }
        }
}
