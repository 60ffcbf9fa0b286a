/*
 * Mirrors DashboardRepository's two calls with identical parameters, giving callers a Completable
 * that finishes without a value.
 */
package com.example.domain.video.dashboard

import io.reactivex.Completable

interface DashboardUseCase {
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
