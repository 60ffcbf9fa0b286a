/*
 * Decorates each outgoing request for one Retrofit variant. getHttpUrl inserts the ApiVersion
 * segment after the base url and, except for LOGIN, appends session and device query parameters.
 * updatedBody injects sid and lang into JSON object bodies. intercept then builds the request:
 * SEARCH_ADDRESS gets only a JSON Content-Type header and the new url, while every other variant
 * also gets gzip, User-Agent and User-Data headers plus the rewritten body.
 */
package com.example.data.network.interceptors

import android.content.Context
import com.example.core.CoreProvider
import com.example.core.location.LocationProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.google.GoogleServiceUtils
import com.example.data.network.annotation.ApiVersion
import com.example.data.network.retrofit.RetrofitVariants
import com.example.data.network.util.NetworkConnectivityHelper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Invocation

class ParamsInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val coreProvider: CoreProvider,
    private val locationProvider: LocationProvider,
    private val retrofitVariant: RetrofitVariants,
    private val context: Context,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = getHttpUrl(chain)
        // Every request body passes through updatedBody, which rewrites it only if it is a JSON object.
        val newBodyString = chain.request().body?.let { body ->
            updatedBody(body, retrofitVariant)
        }
        val networkHelper = NetworkConnectivityHelper(context)
        // With no connectivity data the type name defaults to "CELLULAR", and HMS is reported only
        // when the mobile service source equals "hms" exactly.
        val userData = coreProvider.getUserDataString(
            locationProvider = locationProvider,
            userTheme = sharedPreferencesProvider.getDayNightMode(),
            lang = getLang(),
            connectivityData = networkHelper.connectivityData?.type?.name ?: "CELLULAR",
            isMobileServiceHms = with(GoogleServiceUtils) { context.getMobileServiceSource() } == "hms",
            newDesign = sharedPreferencesProvider.isNewDesign()
        )

        val request: Request = when (retrofitVariant) {
            // SEARCH_ADDRESS ignores the rewritten body, so its original body is sent.
            RetrofitVariants.SEARCH_ADDRESS -> chain.request().newBuilder()
                .addHeader("Content-Type", CONTENT_TYPE_JSON)
                .url(url)
                .build()
            else -> {
                val newRequest = chain.request().newBuilder()
                    .addHeader("Accept-Encoding", "gzip")
                    .addHeader("User-Agent", coreProvider.getUserAgentString())
                    .addHeader("User-Data", userData)
                    .url(url)

                // method() keeps the original method while replacing the body.
                newBodyString?.let { body ->
                    newRequest.method(chain.request().method, body)
                }
                // When the original request has no body, newBodyString is null and the builder
                // keeps the original method with no body.
                newRequest.build()
            }
        }
        return chain.proceed(request)
    }

    // Appends sid and lang to a JSON body that lacks them
    private fun updatedBody(oldBody: RequestBody, retrofitVariant: RetrofitVariants): RequestBody? {
        // Multipart bodies are passed through unread.
        if (oldBody is MultipartBody) {
            return oldBody
        }
        val buffer = Buffer()
        oldBody.writeTo(buffer)
        val modifiedString = buffer.readUtf8()
        val trimmed = modifiedString.trim()
        // This is a plain substring test on the whole text, so "lang" and "sid" anywhere, even
        // inside values, keep the content as is; it is still re-wrapped with the JSON media type.
        val newString = if (modifiedString.contains("lang") && modifiedString.contains("sid")) {
            modifiedString
        } else if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
            // Text that is not an object literal, such as an array or a form body, is sent as the
            // original body.
            return oldBody
        } else {
            // Example: {} becomes {"sid":"S","lang":"en"} while {"a":1} becomes
            // {"a":1,"sid":"S","lang":"en"}; the separator avoids a leading comma for empty
            // objects.
            val separator = if (trimmed.substring(1, trimmed.length - 1).isBlank()) "" else ","
            "${
                trimmed.substring(0, trimmed.length - 1)
            }$separator\"sid\":\"${sharedPreferencesProvider.getSid()}\",\"lang\":\"${getLang()}\"}"
        }

        return newString.toRequestBody(CONTENT_TYPE_JSON.toMediaTypeOrNull())
    }

    private fun getHttpUrl(chain: Interceptor.Chain): HttpUrl {
        val annotation = getAnnotation(chain.request())
        val oldHttpUrl = chain.request().url
        var newHttpUrl = oldHttpUrl.newBuilder()
        if (annotation != null) {
            // Inserts the api version right after the base url
            try {
                val newUrl =
                    oldHttpUrl.toString()
                        .replace(
                            retrofitVariant.baseUrl,
                            retrofitVariant.baseUrl + annotation.version + "/"
                        )
                newUrl.toHttpUrlOrNull()?.newBuilder()?.let {
                    newHttpUrl = it
                }
            } catch (_: Exception) {
            }
        }
        // LOGIN requests still get the version segment but none of the query parameters.
        if (retrofitVariant != RetrofitVariants.LOGIN) {
            addQueryParameters(newHttpUrl)
        }
        return newHttpUrl.build()
    }

    private fun addQueryParameters(builder: HttpUrl.Builder) {
        // sid is added first, so a url with no earlier query contains "?sid", which
        // BaseResponseInterceptor uses to trim endpoints. OkHttp adds a bare name when a value is
        // null, as for missing coordinates; first is latitude and second is longitude.
        builder
            .addQueryParameter("sid", sharedPreferencesProvider.getSid())
            .addQueryParameter("device", coreProvider.getDevice())
            .addQueryParameter("version", coreProvider.getAppVersion())
            .addQueryParameter("simSN", coreProvider.getSimSerialNumber())
            .addQueryParameter("rt", coreProvider.getIsDeviceRooted())
            .addQueryParameter("ireal", coreProvider.getRealImei())
            .addQueryParameter("access_token", sharedPreferencesProvider.getAccessToken())
            .addQueryParameter("lang", getLang())
            .addQueryParameter("versionOS", coreProvider.getVersionOS())
            .addQueryParameter("long", locationProvider.getCoords().second?.toString())
            .addQueryParameter("lat", locationProvider.getCoords().first?.toString())
            .addQueryParameter("hardwareInfo", coreProvider.getSomeHardwareInfo())
            .addQueryParameter("macAddress", coreProvider.getMacAddress())
            .addQueryParameter("androidId", coreProvider.getAndroidId())
            .addQueryParameter("UUID", coreProvider.getUUID())
            .addQueryParameter("buildVariant", "release")
            .addQueryParameter("ad_id", coreProvider.getAdvertisingId())
            .addQueryParameter("is_ad_tracking_limited", coreProvider.isAdTrackingLimited())
            .addQueryParameter("theme", coreProvider.getTheme(sharedPreferencesProvider.getDayNightMode()))
    }

    /**
     * A saved language wins; the core configuration is the fallback.
     */
    private fun getLang(): String =
        sharedPreferencesProvider.getLanguage() ?: coreProvider.getLangConfig()

    private fun getAnnotation(request: Request): ApiVersion? {
        // Retrofit tags the requests it creates with an Invocation; a request without that tag, or
        // whose method lacks ApiVersion, yields null.
        val retrofitInvocation = request.tag(Invocation::class.java)
        return retrofitInvocation?.method()?.annotations?.find { annotation ->
            annotation.annotationClass == ApiVersion::class
        } as? ApiVersion
    }

    companion object {
        private const val CONTENT_TYPE_JSON = "application/json; charset=utf-8"
    }
}
