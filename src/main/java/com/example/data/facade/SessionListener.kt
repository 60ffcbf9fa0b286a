/*
 * Pairs a closeSession command with an Observable of Unit whose emissions carry no data, so
 * subscribers learn only that a close happened.
 */
package com.example.data.facade

import io.reactivex.Observable

interface SessionListener {
    fun closeSession()
    val onSessionClosed: Observable<Unit>
}
