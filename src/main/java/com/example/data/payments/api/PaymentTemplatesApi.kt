/*
 * Declares the Retrofit calls for p2p payment templates. Each call is a suspending POST whose body
 * is wrapped in BaseRequest and annotated with ApiVersion v1. Save, delete and update all post to
 * the same operation path, so their request bodies differ only by the action field each request
 * model sets by default.
 */
package com.example.data.payments.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.payments.model.request.PaymentTemplateDeleteRequest
import com.example.data.payments.model.request.PaymentTemplateGetRequest
import com.example.data.payments.model.request.PaymentTemplateRequest
import com.example.data.payments.model.request.PaymentTemplateUpdateRequest
import com.example.data.payments.model.response.PaymentTemplateGetResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentTemplatesApi {

    /**
     * Declares no return type, so a successful save gives the caller no data back.
     */
    @POST("templates/p2p/operation")
    @ApiVersion(version = "v1")
    suspend fun saveTemplate(@Body body: BaseRequest<PaymentTemplateRequest>)

    @POST("templates/p2p/get")
    @ApiVersion(version = "v1")
    suspend fun getTemplates(@Body body: BaseRequest<PaymentTemplateGetRequest>): PaymentTemplateGetResponse

    @POST("templates/p2p/operation")
    @ApiVersion(version = "v1")
    suspend fun deleteTemplate(@Body body: BaseRequest<PaymentTemplateDeleteRequest>)

    @POST("templates/p2p/operation")
    @ApiVersion(version = "v1")
    suspend fun updateTemplate(@Body body: BaseRequest<PaymentTemplateUpdateRequest>)
}
