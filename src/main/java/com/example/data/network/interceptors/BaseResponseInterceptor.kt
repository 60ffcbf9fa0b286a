/*
 * Post-processes each response for one Retrofit variant: the request proceeds, a 401 outside LOGIN
 * closes the session, SEARCH_ADDRESS responses come back untouched, and every other body is read
 * as a JSON object. A response counts as success when status and result are absent or equal
 * "success" and "ok" and the wallet check passes. The success path forwards any notification and
 * swaps the body for the "data" element. On failure a 5xx error event may be sent and the
 * subclass's parseError builds the returned response, using the protected helpers
 * getNotificationType and parseNotification.
 */
package com.example.data.network.interceptors

import com.example.data.facade.NetworkNotificationListener
import com.example.data.facade.SessionListener
import com.example.data.network.retrofit.RetrofitVariants
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType
import com.example.domain.session.model.StyleType
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

abstract class BaseResponseInterceptor(
    private val sessionListener: SessionListener,
    private val networkNotificationListener: NetworkNotificationListener,
    private val retrofitVariant: RetrofitVariants
) : Interceptor {

    companion object {
        private const val HEADER = "header"
        private const val IGNORE = "ignore"
        private const val MESSAGE = "message"
        private const val RESULT = "result"
        private const val RESULT_OK = "ok"
        private const val RESULT_ERROR = "error"
        private const val RESULT_ERROR_TITLE = "title"
        private const val STATUS = "status"
        private const val SUCCESS = "success"
        private const val STYLE = "style"
        private const val SUB_MESSAGE = "sub_message"
        private const val WALLER_ERROR_STATUS = "error_status"

        /**
         * Non-private constants are visible to subclasses; API and SID drive the endpoint trimming
         * in sendErrorEvent.
         */
        const val API = "api"
        const val ERROR_CODE = 400
        const val UNAUTHORIZED = 401
        const val INTERNAL_SERVER_ERROR = 500
        const val DATA = "data"
        const val SID = "?sid"
        const val REQUEST_REF = "request_ref"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val previousResponse = chain.proceed(chain.request())
        // The 401 only triggers closeSession; processing continues below, so the caller still gets
        // a parsed response.
        if (retrofitVariant != RetrofitVariants.LOGIN) {
            if (previousResponse.code == UNAUTHORIZED) {
                sessionListener.closeSession()
            }
        }
        if (retrofitVariant == RetrofitVariants.SEARCH_ADDRESS) {
            // SEARCH_ADDRESS bodies are never read here, so they reach the caller unconsumed and
            // in their original format.
            return previousResponse
        }
        val responseBody = previousResponse.body

        // string() consumes the body, which is why both result paths build a new response with a
        // fresh body instead of returning previousResponse.
        var bodyString = responseBody?.string()

        // An empty body or an HTML page is replaced with an empty object so the parser still yields
        // a JSON object.
        if (bodyString.isNullOrBlank() || bodyString.trimStart().startsWith("<")) {
            bodyString = "{}"
        }

        // After the fallback the text must still be a JSON object: malformed text makes
        // parseString throw, and a top-level array or primitive makes asJsonObject throw.
        val json = JsonParser.parseString(bodyString)

        val contentType = responseBody?.contentType()
        val status = json.asJsonObject.get(STATUS)?.asString
        val result = json.asJsonObject.get(RESULT)?.asString

        // Example: {"status":"success","data":{"id":1}} takes the success path; {"result":"error"}
        // or {"status":"fail"} takes the error path, as does any WALLER response flagged here.
        val walletError = isWallerError(json, previousResponse)

        // A missing status or result counts as success
        return if ((status == null || status == SUCCESS) &&
            (result == null || (result == RESULT_OK && result != RESULT_ERROR)) &&
            !walletError
        ) {
            parseSuccess(json, previousResponse, contentType)
        } else {
            // The error event is sent before parseError runs; request_ref is passed as an empty
            // string when absent.
            sendErrorEvent(
                chain,
                previousResponse.code,
                json.asJsonObject[REQUEST_REF]?.asString.orEmpty()
            )
            parseError(json, previousResponse, contentType)
        }
    }

    /**
     * Logs the HTTP status message and returns INFO only when the JSON has the INFO key, otherwise
     * ERROR, so SUCCESS never comes from here.
     */
    protected fun getNotificationType(
        json: JsonElement,
        previousResponse: Response
    ): NetworkNotificationType {
        networkNotificationListener.logError(previousResponse.message)

        return if (json.asJsonObject.has(NetworkNotificationType.INFO())) {
            NetworkNotificationType.INFO
        } else {
            NetworkNotificationType.ERROR
        }
    }

    /**
     * Builds the response for the failure path; it gets the parsed JSON and the original content
     * type because the original body is already consumed.
     */
    abstract fun parseError(
        json: JsonElement,
        previousResponse: Response,
        contentType: MediaType?
    ): Response

    private fun parseSuccess(
        json: JsonElement,
        previousResponse: Response,
        contentType: MediaType?
    ): Response {
        // Keys are checked in the order SUCCESS, INFO, ERROR, and only the first present one
        // produces a notification.
        val notificationType: NetworkNotificationType? = when {
            json.asJsonObject.has(NetworkNotificationType.SUCCESS()) -> NetworkNotificationType.SUCCESS
            json.asJsonObject.has(NetworkNotificationType.INFO()) -> NetworkNotificationType.INFO
            json.asJsonObject.has(NetworkNotificationType.ERROR()) -> NetworkNotificationType.ERROR
            else -> null
        }
        notificationType?.let {
            networkNotificationListener.makeNotification(parseNotification(json, it))
        }
        // The "data" element is reserialized as the new body, e.g.
        // {"status":"success","data":[1,2]} becomes [1,2]; a missing "data" becomes {}.
        val stringData = (json.asJsonObject.get(DATA)?.toString() ?: "").ifEmpty { "{}" }

        return previousResponse.newBuilder()
            .body(
                stringData.toResponseBody(contentType)
            )
            .build()
    }

    private fun sendErrorEvent(chain: Interceptor.Chain, responseCode: Int, requestRef: String) {
        // Only codes of 500 and above are reported, and never for LOGIN; 4xx failures send no
        // event.
        if (responseCode >= INTERNAL_SERVER_ERROR && retrofitVariant != RetrofitVariants.LOGIN) {
            var endpoint = chain.request().url.toString()
            // Trim the url down to the endpoint path without query parameters
            try {
                endpoint = if (endpoint.contains(API)) {
                    endpoint.substring(endpoint.indexOf(API), endpoint.indexOf(SID))
                } else {
                    endpoint.substring(0, endpoint.indexOf(SID))
                }
            } catch (_: Exception) {
            }
            networkNotificationListener.sendErrorEvent(
                responseCode.toString(),
                endpoint,
                requestRef
            )
        }
    }

    protected fun parseNotification(
        json: JsonElement,
        notificationType: NetworkNotificationType
    ): NetworkNotification {
        // A missing key or a non-object value under the type's key leaves notificationBody null.
        val notificationBody = try {
            json.asJsonObject[notificationType()].asJsonObject
        } catch (_: Exception) {
            null
        }

        val ignore = notificationBody?.let {
            it.get(IGNORE)?.asBoolean ?: false
        } ?: false

        val subMessage = notificationBody?.get(SUB_MESSAGE)?.asString.orEmpty()
        val header = notificationBody?.get(HEADER)?.asString.orEmpty()

        // An ignore flag of true forces StyleType.IGNORE whatever the style field says.
        val notificationStyle = if (ignore) {
            StyleType.IGNORE
        } else {
            StyleType.getByType(notificationBody?.get(STYLE)?.asString)
        }

        // The message comes from the body's "message" unless absent or JSON null, then its
        // "title". Without a body it comes from the top-level "message", then data.message, and
        // any failure there yields an empty string.
        val notificationMessage = if (notificationBody != null) {
            val message = notificationBody.get(MESSAGE)
            if (message != null && !message.isJsonNull) {
                message.asString
            } else {
                val title = notificationBody.get(RESULT_ERROR_TITLE)
                title?.asString
            }
        } else {
            try {
                val message = json.asJsonObject.get(MESSAGE)
                if (message != null) {
                    message.asString
                } else {
                    json.asJsonObject.get(DATA)?.asJsonObject?.get(MESSAGE)?.asString
                }
            } catch (_: Exception) {
                null
            }
        }.orEmpty()
        return NetworkNotification(
            type = notificationType,
            header = header,
            message = notificationMessage,
            subMessage = subMessage,
            style = notificationStyle
        )
    }

    /**
     * Only WALLER responses can fail here, when data carries error_status or the HTTP code is
     * outside 200..299, even if status and result look successful.
     */
    private fun isWallerError(json: JsonElement, previousResponse: Response): Boolean {
        return if (retrofitVariant == RetrofitVariants.WALLER) {
            val data = json.asJsonObject.get(DATA)
            val walletError = data?.asJsonObject?.get(WALLER_ERROR_STATUS) != null
            val successfulResponse = previousResponse.isSuccessful
            walletError || !successfulResponse
        } else {
            false
        }
    }
}
