/*
 * Turns an error response into a NetworkNotification and a rewritten Response, building the
 * notification one of two ways depending on the RetrofitVariants value. WALLER bodies go through
 * getWallerErrorNotification, which maps data.error_status, or else the HTTP code, to a string
 * resource; every other variant uses the inherited parseNotification. The notification may be sent
 * to networkNotificationListener, and its message replaces the original body.
 */
package com.example.data.network.interceptors

import com.example.data.R
import com.example.data.facade.NetworkNotificationListener
import com.example.data.facade.SessionListener
import com.example.data.network.retrofit.RetrofitVariants
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType
import com.google.gson.JsonElement
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_ENTITY_TOO_LARGE
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Key read inside the body's data object to pick a WALLER message.
 */
private const val WALLER_ERROR_STATUS = "error_status"

class ResponseInterceptor(
    sessionListener: SessionListener,
    private val networkNotificationListener: NetworkNotificationListener,
    private val retrofitVariant : RetrofitVariants
) : BaseResponseInterceptor(sessionListener, networkNotificationListener, retrofitVariant) {

    override fun parseError(
        bodyString: JsonElement,
        response: Response,
        contentType: MediaType?
    ): Response {
        val responseCode = response.code
        val isWaller = retrofitVariant == RetrofitVariants.WALLER
        val notification: NetworkNotification = if (isWaller.not())
            parseNotification(bodyString, getNotificationType(bodyString, response))
        else {
            getWallerErrorNotification(bodyString, response)
        }
        // Because && binds tighter than ||, WALLER always notifies, even on 401. Other variants
        // notify unless they are WITHOUT_ERROR or BASE_WITHOUT_ERROR, or the code is 401, so BASE
        // with a 401 stays silent.
        if (retrofitVariant != RetrofitVariants.WITHOUT_ERROR
            && retrofitVariant != RetrofitVariants.BASE_WITHOUT_ERROR
            && responseCode != HTTP_UNAUTHORIZED
            || isWaller
        )
            networkNotificationListener.makeNotification(notification)
        return response
            .newBuilder()
            .code(if (responseCode != HTTP_UNAUTHORIZED) HTTP_BAD_REQUEST else HTTP_UNAUTHORIZED)
            .body(notification.message.toResponseBody(contentType))
            .message(notification.message)
            .build()
    }

    private fun getWallerErrorNotification(
        bodyString: JsonElement,
        response: Response
    ): NetworkNotification {
        val responseCode = response.code
        // Requires the body to be a JSON object, since asJsonObject throws otherwise. A missing
        // data object or error_status key yields null, and the response code decides the message
        // instead.
        val errorStatus =
            bodyString.asJsonObject.get("data")?.asJsonObject?.get(WALLER_ERROR_STATUS)?.asString
        val errorBodyRes =
            if (errorStatus != null) getMessageResDependStatus(errorStatus) else getMessageResDependResponseCode(
                responseCode
            )
        return NetworkNotification(
            NetworkNotificationType.ERROR,
            "",
            "",
            errorBodyRes,
            ""
        )
    }

    /**
     * Any status not listed, including an unexpected spelling, falls back to waller_base_error.
     */
    private fun getMessageResDependStatus(error: String) = when (error) {
        "ERR_BODY_ADD_FILE_REQUEST" -> R.string.waller_err_body_add_file_request
        "ERR_SID_REQUEST" -> R.string.waller_err_sid_request
        "ERR_FILE_ADD_FILE_REQUEST" -> R.string.waller_err_file_add_file_request
        "ERR_INCORRECT_REQUEST" -> R.string.waller_err_incorrect_request
        "ERR_ACCESS_A24_SID_REQUEST" -> R.string.waller_err_access_a24_sid_request
        "ERR_INTERNAL_ERROR" -> R.string.waller_err_internal_error
        "INCORRECT_MIME_TYPE" -> R.string.waller_incorrect_mime_type
        "ERR_MAX_FILE_SIZE_REQUEST" -> R.string.waller_err_max_file_size_request
        "DOCUMENT_UPLOAD_ERROR" -> R.string.waller_document_upload_error
        "ERR_A24_SID_REQUEST" -> R.string.waller_err_a24_sid_request
        else -> R.string.waller_base_error
    }

    /**
     * Reached only when no error_status was found: 413 maps to the file-size message, and any
     * other code to the generic one.
     */
    private fun getMessageResDependResponseCode(responseCode: Int) =
        when (responseCode) {
            HTTP_ENTITY_TOO_LARGE -> R.string.waller_nginx_max_file_size_error
            else -> R.string.waller_nginx_base_error
        }
}
