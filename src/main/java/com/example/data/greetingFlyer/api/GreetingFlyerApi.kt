package com.example.data.greetingFlyer.api

import com.example.data.base.BaseRequest
import com.example.data.greetingFlyer.model.request.GetDataChildFlyerRequest
import com.example.data.greetingFlyer.model.request.GetGreetingFlyerRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerCancelRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerConfirmRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerConstructorRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerCreateRequest
import com.example.data.greetingFlyer.model.request.GreetingFlyerSaveAnswerRequest
import com.example.data.greetingFlyer.model.response.GetDataChildFlyerResponse
import com.example.data.greetingFlyer.model.response.GetGreetingFlyerResponse
import com.example.data.greetingFlyer.model.response.GreetingFlyerConstructorResponse
import com.example.data.greetingFlyer.model.response.GreetingFlyerCreateResponse
import com.example.data.network.annotation.ApiVersion

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Api для работы с открыткой с огоньком.
 */
interface GreetingFlyerApi {

    /**
     * Получить конструктор открыток с огоньком.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun constructor(
        @Body request: BaseRequest<GreetingFlyerConstructorRequest>
    ): GreetingFlyerConstructorResponse

    /**
     * Создать открытку с огоньком.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun create(
        @Body request: BaseRequest<GreetingFlyerCreateRequest>
    ): GreetingFlyerCreateResponse

    /**
     * Отменить открытку.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun cancel(
        @Body request: BaseRequest<GreetingFlyerCancelRequest>
    )

    /**
     * Подтвердить открытку.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun confirm(
        @Body request: BaseRequest<GreetingFlyerConfirmRequest>
    )

    /**
     * Получить открытку с огоньком.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun getFlyer(
        @Body request: BaseRequest<GetGreetingFlyerRequest>
    ): GetGreetingFlyerResponse

    /**
     * Сохранить ответ на открытку с огоньком.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun saveAnswer(
        @Body request: BaseRequest<GreetingFlyerSaveAnswerRequest>
    )

    /**
     * Получить данные детского огонька.
     */
    @ApiVersion("v1")
    @POST("greeting-flyer")
    suspend fun getDataChildFlyer(
        @Body request: BaseRequest<GetDataChildFlyerRequest>
    ): GetDataChildFlyerResponse
}
