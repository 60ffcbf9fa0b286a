/*
 * Declares the Retrofit calls of the virtual card ordering flow for the green, platinum and child
 * cards. Every method posts to the same cards-order/open/virtual path, so the steps differ only by
 * their ApiVersion mark and body, chiefly its action field. The request classes either set that
 * field by default or leave it to the caller. Suspend methods return the parsed body and throw
 * when the call fails, while Single methods deliver results and errors through RxJava.
 */
package com.example.data.virtualCard.api

import com.example.data.base.BaseRequest
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.network.annotation.ApiVersion
import com.example.data.virtualCard.models.request.BirthCertificateRequest
import com.example.data.virtualCard.models.request.CheckCvvRequest
import com.example.data.virtualCard.models.request.GetAvailableCardAndAccountRequest
import com.example.data.virtualCard.models.request.GetChildCardVariantsRequest
import com.example.data.virtualCard.models.request.OpenGreenVirtualCardRequest
import com.example.data.virtualCard.models.request.PinVirtualCardRequest
import com.example.data.virtualCard.models.request.PlatinumCardConfirmRequest
import com.example.data.virtualCard.models.request.PlatinumCardEnterPinRequest
import com.example.data.virtualCard.models.request.PlatinumSendNameAndPhotoRequest
import com.example.data.virtualCard.models.request.SendBranchOrNSAddressRequest
import com.example.data.virtualCard.models.request.SignCvvRequest
import com.example.data.virtualCard.models.response.BirthCertificateResponse
import com.example.data.virtualCard.models.response.CheckBarcodeResponse
import com.example.data.virtualCard.models.response.CheckCvvResponse
import com.example.data.virtualCard.models.response.CheckDiyaDocsResponse
import com.example.data.virtualCard.models.response.ChildPhoneVariantsResponse
import com.example.data.virtualCard.models.response.GetAvailableCardAndAccountResponse
import com.example.data.virtualCard.models.response.PlatinumCardEnterPinResponse
import com.example.data.virtualCard.models.response.PlatinumCardResponse
import com.example.data.virtualCard.models.response.SetPinResponse
import com.example.data.virtualCard.models.response.SignCvvResponse
import com.example.data.virtualCard.models.response.VirtualCardInfoResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only getAvailableCardAndAccount is marked v2; every other method here is marked v1.
 */
interface VirtualCardBaseApi {

    //GreenVirtualCard
    @ApiVersion(version = "v2")
    @POST("cards-order/open/virtual")
    suspend fun getAvailableCardAndAccount(
        @Body body: BaseRequest<GetAvailableCardAndAccountRequest>
    ): GetAvailableCardAndAccountResponse

    /**
     * OpenGreenVirtualCardRequest has no default action, so the action the caller passes alone
     * selects this step; the reply is read as BaseConfirmResponse.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    fun openVirtualCard(
        @Body body: BaseRequest<OpenGreenVirtualCardRequest>
    ): Single<BaseConfirmResponse>

    /**
     * Uses the same body type as openVirtualCard; only the caller's action and the expected
     * VirtualCardInfoResponse shape differ.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    fun getVirtualCardInfo(
        @Body body: BaseRequest<OpenGreenVirtualCardRequest>
    ): Single<VirtualCardInfoResponse>

    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    fun checkBarcode(
        @Body body: BaseRequest<OpenGreenVirtualCardRequest>
    ): Single<CheckBarcodeResponse>

    /**
     * Sends the green card PIN as a suspend call, so a failed request throws into the calling
     * coroutine.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun setPinGreenVirtualCard(
        @Body body: BaseRequest<PinVirtualCardRequest>
    ): SetPinResponse

    /**
     * CheckCvvRequest defaults its action to check_cvv, so callers supply only the operation id
     * and pan.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun checkCvv(
        @Body body: BaseRequest<CheckCvvRequest>
    ): CheckCvvResponse

    /**
     * Signing uses an Rx Single, unlike the suspend checkCvv, so these two steps need different
     * calling code.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    fun signCvv(
        @Body body: BaseRequest<SignCvvRequest>
    ): Single<SignCvvResponse>

    //Platinum card
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun getNextStepByAction(
        @Body body: BaseRequest<OpenGreenVirtualCardRequest>
    ): PlatinumCardResponse

    /**
     * Like every platinum step except PIN entry, this one replies with PlatinumCardResponse.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun sendPlatinumNameAndPhotoRef(
        @Body body: BaseRequest<PlatinumSendNameAndPhotoRequest>
    ): PlatinumCardResponse

    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun sendBranchOrNSAddress(
        @Body body: BaseRequest<SendBranchOrNSAddressRequest>
    ): PlatinumCardResponse

    /**
     * PIN entry is the only platinum step with its own reply type.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun setPlatinumEnterPin(
        @Body body: BaseRequest<PlatinumCardEnterPinRequest>
    ): PlatinumCardEnterPinResponse

    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun sendConfirm(
        @Body body: BaseRequest<PlatinumCardConfirmRequest>
    ): PlatinumCardResponse

    //Child card
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun getChildCardVariants(
        @Body body: BaseRequest<GetChildCardVariantsRequest>
    ): ChildPhoneVariantsResponse

    /**
     * This call shares GetChildCardVariantsRequest with getChildCardVariants, whose action
     * defaults to child_phone2. Both therefore send that action unless the caller passes another.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun getNewDiaLink(
        @Body body: BaseRequest<GetChildCardVariantsRequest>
    ): ChildPhoneVariantsResponse

    /**
     * Opens the child card with an OpenGreenVirtualCardRequest, a body that also has a child_phone
     * field.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun openChildCard(
        @Body body: BaseRequest<OpenGreenVirtualCardRequest>
    ): ChildPhoneVariantsResponse

    /**
     * checkDiyaDocs and birthCertificate share BirthCertificateRequest, whose action defaults to
     * birth_certificate. One is a suspend call and the other an Rx Single.
     */
    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    suspend fun checkDiyaDocs(
        @Body body: BaseRequest<BirthCertificateRequest>
    ): CheckDiyaDocsResponse

    @ApiVersion(version = "v1")
    @POST("cards-order/open/virtual")
    fun birthCertificate(
        @Body body: BaseRequest<BirthCertificateRequest>
    ): Single<BirthCertificateResponse>
}
