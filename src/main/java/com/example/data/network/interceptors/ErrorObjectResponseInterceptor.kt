/*
 * Concrete interceptor whose failure path returns HTTP 400 with a body holding only one
 * notification object: INFO when present, else ERROR, as chosen by getNotificationType. Success
 * handling, session closing and error events come from BaseResponseInterceptor.
 */
package com.example.data.network.interceptors

import com.example.data.facade.NetworkNotificationListener
import com.example.data.facade.SessionListener
import com.example.data.network.retrofit.RetrofitVariants
import com.google.gson.JsonElement
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorObjectResponseInterceptor(
    sessionListener: SessionListener,
    networkNotificationListener: NetworkNotificationListener,
    retrofitVariant: RetrofitVariants
) : BaseResponseInterceptor(sessionListener, networkNotificationListener, retrofitVariant) {

    override fun parseError(
        json: JsonElement,
        previousResponse: Response,
        contentType: MediaType?
    ): Response {
        val notificationType = getNotificationType(json, previousResponse)

        // Example: {"status":"fail","error":{"message":"x"}} yields the body {"message":"x"}; when
        // the key is absent the body is empty.
        val stringData = json.asJsonObject[notificationType()]?.toString() ?: ""

        return previousResponse.newBuilder()
            .code(ERROR_CODE)
            .body(
                stringData.toResponseBody(contentType)
            )
            .build()
    }
}
