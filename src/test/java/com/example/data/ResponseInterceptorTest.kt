package com.example.data

import com.example.data.network.interceptors.ResponseInterceptor
import com.example.data.network.retrofit.RetrofitVariants
import com.example.data.session.NetworkNotificationListenerImpl
import com.example.data.session.SessionListenerImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** BaseResponseInterceptor's envelope rules, through ResponseInterceptor over canned replies. */
class ResponseInterceptorTest {

    private val session = SessionListenerImpl()
    private val notifications = NetworkNotificationListenerImpl()

    private fun call(variant: RetrofitVariants, code: Int, body: String): Response =
        OkHttpClient.Builder()
            .addInterceptor(ResponseInterceptor(session, notifications, variant))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("reply")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
            .newCall(Request.Builder().url("http://localhost/api/cards").build())
            .execute()

    @Test
    fun successEnvelopeIsUnwrappedToItsData() {
        val shown = notifications.networkNotificationSubject.test()
        val response = call(RetrofitVariants.DEFAULT, 200, """{"status":"success","data":{"cards":[1,2]}}""")
        assertEquals(200, response.code)
        assertEquals("""{"cards":[1,2]}""", response.body!!.string())
        shown.assertNoValues()
    }

    @Test
    fun errorEnvelopeTakesTheErrorPath() {
        val shown = notifications.networkNotificationSubject.test()
        val response = call(
            RetrofitVariants.DEFAULT, 200, """{"status":"error","error":{"message":"Wrong SMS code"}}"""
        )
        assertEquals(400, response.code)
        assertEquals("Wrong SMS code", response.message)
        assertEquals("Wrong SMS code", response.body!!.string())
        assertEquals(listOf("Wrong SMS code"), shown.values().map { it.message })
    }

    @Test
    fun unauthorizedClosesTheSessionExceptForLogin() {
        val closed = session.onSessionClosed.test()
        val envelope = """{"status":"error","error":{"message":"Session closed"}}"""
        assertEquals(401, call(RetrofitVariants.LOGIN, 401, envelope).code)
        closed.assertNoValues()
        assertEquals(401, call(RetrofitVariants.BASE, 401, envelope).code)
        closed.assertValueCount(1)
    }
}
