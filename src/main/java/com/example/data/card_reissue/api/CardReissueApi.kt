/*
 * Declares the Retrofit endpoints for card reissue, where every method posts its request object as
 * the body to the same reopenCard path, so only the body type separates one operation from
 * another. Seven methods return RxJava Single values that send nothing until subscribed, while the
 * three suspend methods run when called from a coroutine and return the parsed body directly.
 * CardReissueDataStoreImpl wraps these calls and converts each response into a domain model.
 */
package com.example.data.card_reissue.api

import com.example.data.card_reissue.model.request.CardReissueCheckRequest
import com.example.data.card_reissue.model.request.CheckAtbRequest
import com.example.data.card_reissue.model.request.ConfirmAtbRequest
import com.example.data.card_reissue.model.request.CreateRealRequest
import com.example.data.card_reissue.model.request.CreateVirtualRequest
import com.example.data.card_reissue.model.request.GetCardsRequest
import com.example.data.card_reissue.model.request.SendActivatePlatinumRequest
import com.example.data.card_reissue.model.request.SendCvvRequest
import com.example.data.card_reissue.model.request.SendNPRequest
import com.example.data.card_reissue.model.request.SendPanRequest
import com.example.data.card_reissue.model.resonse.CardCreateResponse
import com.example.data.card_reissue.model.resonse.CardReissueCheckNewResponse
import com.example.data.card_reissue.model.resonse.GetCardsResponse
import com.example.data.card_reissue.model.resonse.SendActivatePlatinumResponse
import com.example.data.card_reissue.model.resonse.SendCvvResponse
import com.example.data.card_reissue.model.resonse.SendNpResponse
import com.example.data.card_reissue.model.resonse.SendPanResponse
import com.example.data.card_reissue.model.resonse.SuccessResponse
import com.example.data.confirm.model.response.BaseConfirmResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CardReissueApi {
    /**
     * Answers with a list, so one create call may yield several entries; the real-card variant
     * below shares the path but parses a different element type.
     */
    @POST("reopenCard")
    fun getCardCreate(@Body request: CreateVirtualRequest): Single<List<CardCreateResponse>>

    @POST("reopenCard")
    fun getCardCreateReal(@Body request: CreateRealRequest): Single<List<SuccessResponse>>

    @POST("reopenCard")
    fun sendNp(@Body request: SendNPRequest): Single<SendNpResponse>

    @POST("reopenCard")
    fun getCards(@Body request: GetCardsRequest): Single<GetCardsResponse>

    @POST("reopenCard")
    fun sendPan(@Body request: SendPanRequest): Single<List<SendPanResponse>>

    @POST("reopenCard")
    fun sendCvv(@Body request: SendCvvRequest): Single<List<SendCvvResponse>>

    @POST("reopenCard")
    fun getCheckCardReissueNew(@Body request: CardReissueCheckRequest): Single<CardReissueCheckNewResponse>

    /**
     * Being suspend without a Response wrapper, a failed HTTP status surfaces as a thrown
     * exception rather than a value the caller can inspect.
     */
    @POST("reopenCard")
    suspend fun checkPhysical(@Body request: CheckAtbRequest): BaseConfirmResponse

    @POST("reopenCard")
    suspend fun confirmPhysical(@Body request: ConfirmAtbRequest): List<SendCvvResponse>

    @POST("reopenCard")
    suspend fun sendActivatePlatinum(@Body request: SendActivatePlatinumRequest): SendActivatePlatinumResponse
}
