/*
 * Turns network-layer callbacks into three RxJava PublishSubjects: user-facing notifications,
 * error log strings, and error events. Callers push values through the methods, and subscribers
 * observe the matching subject. A PublishSubject delivers only to observers already subscribed, so
 * anything emitted earlier is not replayed. A null input to logError or sendErrorEvent emits
 * nothing.
 */
package com.example.data.session

import com.example.data.facade.NetworkNotificationListener
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType

import io.reactivex.subjects.PublishSubject

class NetworkNotificationListenerImpl : NetworkNotificationListener {
    override val networkNotificationSubject: PublishSubject<NetworkNotification> =
        PublishSubject.create()

    override val logNetworkErrorSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The Triple holds errorCode, apiMethod and requestRef in that order, as built in
     * sendErrorEvent.
     */
    override val networkErrorEventSubject: PublishSubject<Triple<String, String, String>> =
        PublishSubject.create()

    override fun makeNotification(notification: NetworkNotification) {
        networkNotificationSubject.onNext(notification)
    }

    /**
     * A null message becomes an empty message. Header and subMessage are always empty, so only the
     * message text is carried.
     */
    override fun makeError(message: String?) {
        makeNotification(
            NetworkNotification(
                type = NetworkNotificationType.ERROR,
                header = "",
                message = message.orEmpty(),
                subMessage = ""
            )
        )
    }

    /**
     * A null error is dropped silently rather than logged as an empty string.
     */
    override fun logError(error: String?) {
        error?.let {
            logNetworkErrorSubject.onNext(it)
        }
    }

    override fun sendErrorEvent(errorCode: String?, apiMethod: String, requestRef: String) {
        // Only errorCode is checked for null; apiMethod and requestRef are non-null by type.
        errorCode?.let {
            networkErrorEventSubject.onNext(Triple(errorCode, apiMethod, requestRef))
        }
    }
}
