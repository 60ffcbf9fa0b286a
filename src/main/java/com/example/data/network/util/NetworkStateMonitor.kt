/*
 * Publishes whether the device has an internet-capable network as a stream of booleans. The
 * constructor seeds the stream with a synchronous isOnline() check, then registers a callback that
 * pushes true when a network becomes available and false when it is lost or unavailable. Call
 * clear() to unregister the callback once the monitor is no longer needed.
 */
package com.example.data.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkStateMonitor(context: Context) {
    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A BehaviorSubject replays the latest state, so each new subscriber immediately sees the
     * current value.
     */
    private val _networkState: BehaviorSubject<Boolean>
    private val networkCallback: ConnectivityManager.NetworkCallback

    init {
        _networkState = BehaviorSubject.create()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _networkState.onNext(true)
            }

            override fun onLost(network: Network) {
                _networkState.onNext(false)
            }

            override fun onUnavailable() {
                _networkState.onNext(false)
            }
        }

        // Seeding before registration gives the stream a value even if no callback ever fires.
        _networkState.onNext(isOnline())

        try {
            // On API 24 and later, only the system default network is tracked; older versions
            // watch any network with INTERNET capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connectivityManager.registerDefaultNetworkCallback(networkCallback)
            else connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                networkCallback
            )
        } catch (e: Exception) {
            // If registration throws, no callback is attached, so the stream reports offline and
            // receives no further updates.
            _networkState.onNext(false)
        }
    }

    fun subscribe(): Observable<Boolean> = _networkState

    fun clear() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (ignored: Exception) {
        }
    }

    fun isOnline(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(activeNetwork)
        return actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
