/*
 * Declares the Retrofit endpoints for p2p alias settings. All three POST a BaseRequest wrapping
 * P2pAliasRequest to the same v1 path, so only the body's contents can tell the calls apart. Only
 * getSettings reads a response body.
 */
package com.example.data.p2p.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.p2p.model.request.P2pAliasRequest
import com.example.data.p2p.model.response.P2pAliasResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface P2pAliasApi {

    @ApiVersion(version = "v1")
    @POST("p2p/setting")
    fun getSettings(
        @Body request: BaseRequest<P2pAliasRequest>
    ): Single<P2pAliasResponse>

    /**
     * As a Completable, this call reports only success or error and discards any response body.
     */
    @ApiVersion(version = "v1")
    @POST("p2p/setting")
    fun setSettings(
        @Body request: BaseRequest<P2pAliasRequest>
    ): Completable

    @ApiVersion(version = "v1")
    @POST("p2p/setting")
    fun setCard(
        @Body request: BaseRequest<P2pAliasRequest>
    ): Completable
}
