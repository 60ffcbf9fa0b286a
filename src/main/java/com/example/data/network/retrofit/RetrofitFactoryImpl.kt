/*
 * Builds a Retrofit instance for one RetrofitVariants value. It derives the OkHttp client from an
 * injected one and adds interceptors and timeouts. The variant supplies the base URL, the given
 * Gson handles body conversion, and calls are adapted to RxJava2 types.
 */
package com.example.data.network.retrofit

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.example.data.network.interceptors.BaseResponseInterceptor
import com.example.data.network.interceptors.ParamsInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactoryImpl(
    private val paramsInterceptor: ParamsInterceptor,
    private val responseInterceptor: BaseResponseInterceptor,
    private val chuckInterceptor: ChuckerInterceptor,
    private val okHttpClient: OkHttpClient,
    private val retrofitVariant: RetrofitVariants,
) : RetrofitFactory {

    override fun createRetrofit(gson: Gson): Retrofit {

        // newBuilder keeps the injected client's pool, dispatcher and interceptors; the
        // interceptors added below run after those.
        val clientBuilder: OkHttpClient.Builder = okHttpClient.newBuilder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this logger emit nothing.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Application interceptors run in the order added on the request and in reverse on the
        // response, so Chucker records a response before responseInterceptor sees it.
        clientBuilder.addInterceptor(paramsInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(chuckInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(TIMEOUT_SECS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECS, TimeUnit.SECONDS)

        return Retrofit.Builder()
            .baseUrl(retrofitVariant.baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
        private const val TIMEOUT_SECS = 60L
    }

}
