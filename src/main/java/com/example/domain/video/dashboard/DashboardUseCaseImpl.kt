/*
 * Passes both event calls straight to the injected DashboardRepository, adding no checks or
 * transformation.
 */
package com.example.domain.video.dashboard

import io.reactivex.Completable

class DashboardUseCaseImpl(
    private val dashboardRepository: DashboardRepository
) : DashboardUseCase {
    override fun sendClientEvent(
        action: String,
        process: String,
        text: String?,
        lang: String,
        sid: String,
    ): Completable {
        // Arguments go in declaration order; several are plain Strings, so reordering them here
        // would still compile but send wrong values.
        return dashboardRepository.sendClientEvent(
            action,
            process,
            text,
            lang,
            sid
        )
    }

    override fun sendErrorEvent(
        action: String,
        text: String?,
        lang: String,
        sid: String,
        requestRef: String,
    ): Completable {
        // A null text is passed through unchanged.
        return dashboardRepository.sendErrorEvent(
            action,
            text,
            lang,
            sid,
            requestRef
        )
    }
}
