/*
 * Signals a session close by emitting Unit on a PublishSubject; only current subscribers receive
 * it.
 */
package com.example.data.session

import com.example.data.facade.SessionListener

import io.reactivex.subjects.PublishSubject

class SessionListenerImpl : SessionListener {
    override fun closeSession() {
        onSessionClosed.onNext(Unit)
    }

    override val onSessionClosed: PublishSubject<Unit> =
        PublishSubject.create()
}
