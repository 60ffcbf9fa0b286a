/*
 * Builds a Retrofit instance around a caller-supplied Gson.
 */
package com.example.data.network.retrofit

import com.google.gson.Gson
import retrofit2.Retrofit

interface RetrofitFactory {
    fun createRetrofit(gson: Gson): Retrofit
}
