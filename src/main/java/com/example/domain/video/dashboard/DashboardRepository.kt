/*
 * Declares client-event and error-event calls; client events carry a process, error events a
 * request reference, and both return Completable.
 */
package com.example.domain.video.dashboard

import io.reactivex.Completable

interface DashboardRepository {
    fun sendClientEvent(
        action: String,
        process: String,
        text: String?,
        lang: String,
        sid: String,
    ): Completable

    fun sendErrorEvent(
        action: String,
        text: String?,
        lang: String,
        sid: String,
        requestRef: String,
    ): Completable
}
