/*
 * An OkHttp authenticator that never retries a request: when the response code equals
 * BaseResponseInterceptor.UNAUTHORIZED, it asks the listener to close the session, and returning
 * null makes OkHttp stop and deliver the failed response.
 */
package com.example.data.network.util

import com.example.data.facade.SessionListener
import com.example.data.network.interceptors.BaseResponseInterceptor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val sessionListener: SessionListener?) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == BaseResponseInterceptor.UNAUTHORIZED) sessionListener?.closeSession()
        return null
    }
}
