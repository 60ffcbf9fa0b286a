/*
 * Retrofit GET to v1/discover that returns a Single search response.
 */
package com.example.data.search.api

import com.example.data.search.model.response.SearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("v1/discover")
    fun searchAddress(
        @Query("at", encoded = true) at: String = "0,0",
        @Query("limit", encoded = true) limit: Int = 100,
        @Query("q", encoded = true) text: String,
        @Query("apiKey", encoded = true) apiKey: String
    ): Single<SearchResponse>
}
