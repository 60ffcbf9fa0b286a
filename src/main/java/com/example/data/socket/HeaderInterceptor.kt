/*
 * Stamps each outgoing OkHttp request with session, login and User-Agent headers, the agent built
 * as "aos;<OS version>;<app version>;<Android ID>", then passes the rebuilt request down the
 * chain.
 */
package com.example.data.socket

import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val coreProvider: CoreProvider
) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url: HttpUrl = chain.request().url.newBuilder().build()
        val userAgent = "aos;${coreProvider.getVersionOS()};" +
                "${coreProvider.getAppVersion()};" +
                "${coreProvider.getAndroidId()}"
        // A null sid goes out as an empty x-sid value; addHeader appends, so existing headers with
        // the same names are kept too.
        return chain.proceed(
            chain.request().newBuilder().addHeader("x-sid", sharedPreferencesProvider.getSid() ?: "")
                .addHeader("x-login", sharedPreferencesProvider.getLogin())
                .addHeader("User-Agent", userAgent)
                .url(url)
                .build()
        )
    }
}
