package ua.com.welnolor.apcore.request

/**
 * A request that failed with an HTTP error: the response code (compared with ErrorType codes) and
 * the raw response body, which may hold a JSON error message.
 */
class ApiHttpError(
    val responseCode: Int,
    val responseBody: String?
) : Exception("HTTP $responseCode")
