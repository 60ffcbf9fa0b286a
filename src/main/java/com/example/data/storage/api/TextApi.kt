/*
 * Declares Retrofit POST endpoints for saving one keyed text and for fetching texts, each taking
 * its payload wrapped in a BaseRequest body.
 */
package com.example.data.storage.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.storage.model.request.GetTextRequest
import com.example.data.storage.model.request.SaveTextRequest
import com.example.data.storage.model.response.TextsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TextApi {

    /**
     * Saving is tagged API version v2, while fetching is tagged v1.
     */
    @ApiVersion(version = "v2")
    @POST("storage/save-text")
    fun saveText(
        @Body body: BaseRequest<SaveTextRequest>
    ): Completable

    @ApiVersion(version = "v1")
    @POST("storage/get-text")
    fun getText(
        @Body body: BaseRequest<GetTextRequest>
    ): Single<TextsResponse>
}
