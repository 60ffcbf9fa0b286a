/*
 * Declares the suspending Retrofit POST endpoints tagged v1 for reading card designs in the older
 * response shape and for saving a chosen design. Each endpoint wraps its payload in BaseRequest.
 */
package com.example.data.cardDesign.api

import com.example.data.base.BaseRequest
import com.example.data.cardDesign.model.request.GetCardDesignRequest
import com.example.data.cardDesign.model.request.SetCardDesignRequest
import com.example.data.cardDesign.model.response.SetCardDesignResponse
import com.example.data.cardDesign.model.response.old.GetCardDesignResponseOld
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CardDesignApi {

    /**
     * Uses the same design/card-get path as CardDesignNewApi.getCardDesigns and takes the same
     * request body, but parses the response as GetCardDesignResponseOld.
     */
    @ApiVersion(version = "v1")
    @POST("design/card-get")
    suspend fun getCardDesignsOld(
        @Body request: BaseRequest<GetCardDesignRequest>,
    ): GetCardDesignResponseOld

    @ApiVersion(version = "v1")
    @POST("design/card-set")
    suspend fun setCardDesign(
        @Body request: BaseRequest<SetCardDesignRequest>,
    ): SetCardDesignResponse
}
