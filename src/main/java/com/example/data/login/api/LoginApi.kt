/*
 * Retrofit endpoints that fetch demo statements and demo cards as RxJava Singles, each from a full
 * URL the caller supplies.
 */
package com.example.data.login.api

import com.example.data.login.model.response.DataStatement
import com.example.data.login.model.response.DemoCardsData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface LoginApi {
    @GET
    fun getDemoStatements(
        @Url demoStatementsUrl: String
    ): Single<DataStatement>

    @GET
    fun getDemoCards(
        @Url demoCardsUrl: String
    ): Single<DemoCardsData>
}
