/*
 * Builds event payloads from plain arguments and sends them through ClientEventApi, wrapping each
 * payload in a BaseRequest together with the caller's lang and sid.
 */
package com.example.data.dashboard

import com.example.data.base.BaseRequest
import com.example.data.dashboard.model.ClientErrorEvent
import com.example.data.dashboard.model.ClientEvent
import com.example.domain.video.dashboard.DashboardRepository

import io.reactivex.Completable

class DashboardRepositoryImpl(
    private val clientEventApi: ClientEventApi
) : DashboardRepository {

    /**
     * process is non-null here, although ClientEvent accepts null for it.
     */
    override fun sendClientEvent(
        action: String,
        process: String,
        text: String?,
        lang: String,
        sid: String
    ): Completable {
        return clientEventApi.sendEvent(BaseRequest(
            ClientEvent(action, process, text),
            lang = lang,
            sid = sid
        ))
    }

    override fun sendErrorEvent(
        action: String,
        text: String?,
        lang: String,
        sid: String,
        requestRef: String
    ): Completable {
        // The argument order differs from this method's own: requestRef goes first into
        // ClientErrorEvent, and action is serialized under the error_code key.
        return clientEventApi.sendErrorEvent(BaseRequest(
            ClientErrorEvent(requestRef, action, text),
            lang = lang,
            sid = sid
        ))
    }

}
