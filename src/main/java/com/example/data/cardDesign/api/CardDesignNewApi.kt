/*
 * Declares the v2-tagged endpoint for design/card-get, which takes the same BaseRequest body as
 * the v1 call but parses the reply into GetCardDesignResponse.
 */
package com.example.data.cardDesign.api

import com.example.data.base.BaseRequest
import com.example.data.cardDesign.model.request.GetCardDesignRequest
import com.example.data.cardDesign.model.response.GetCardDesignResponse
import com.example.data.network.annotation.ApiVersion
import retrofit2.http.Body
import retrofit2.http.POST

interface CardDesignNewApi {

    @ApiVersion(version = "v2")
    @POST("design/card-get")
    suspend fun getCardDesigns(
        @Body request: BaseRequest<GetCardDesignRequest>,
    ): GetCardDesignResponse

}
