/*
 * Exposes three RxJava Observables for notifications, error events and error log messages,
 * alongside four methods for reporting such events.
 */
package com.example.data.facade

import com.example.domain.session.model.NetworkNotification

import io.reactivex.Observable

interface NetworkNotificationListener {
    val networkNotificationSubject: Observable<NetworkNotification>
    val networkErrorEventSubject: Observable<Triple<String, String, String>>
    val logNetworkErrorSubject: Observable<String>

    fun makeNotification(notification: NetworkNotification)
    /**
     * errorCode may be null, while apiMethod and requestRef may not.
     */
    fun sendErrorEvent(errorCode: String?, apiMethod: String, requestRef: String)
    fun logError(error: String?)
    fun makeError(message: String?)
}
