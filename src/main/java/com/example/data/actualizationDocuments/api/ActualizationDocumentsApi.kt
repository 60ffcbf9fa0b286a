/*
 * Declares the Retrofit calls of the actualization flow. Every method POSTs a BaseRequest wrapper
 * to the same "actualization" path, so only the body type and its contents tell the calls apart.
 * searchAddress is tagged v1 and returns an RxJava Single. The rest are tagged v2 and are suspend
 * functions that return the parsed reply or throw. ActualizationDocumentsDataStoreImpl builds each
 * body, fills its action fields and converts each reply to a domain model.
 */
package com.example.data.actualizationDocuments.api

import com.example.data.actualizationDocuments.model.request.ActualizationCheckDiiaStatusRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSaveAddressesRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSaveQuestionnaireRequest
import com.example.data.actualizationDocuments.model.request.ActualizationSearchAddressRequest
import com.example.data.actualizationDocuments.model.request.GetDiiaDeeplinkRequest
import com.example.data.actualizationDocuments.model.request.GetFamilyDiiaDeeplinkRequest
import com.example.data.actualizationDocuments.model.request.OnlyActionRequest
import com.example.data.actualizationDocuments.model.request.SaveDocumentsRequest
import com.example.data.actualizationDocuments.model.request.SearchRelativesByPhoneRequest
import com.example.data.actualizationDocuments.model.request.SendFamilyTiesRequest
import com.example.data.actualizationDocuments.model.response.AcceptFamilyTiesResponse
import com.example.data.actualizationDocuments.model.response.ActualizationGetDiiaResponse
import com.example.data.actualizationDocuments.model.response.ActualizationNextStepResponse
import com.example.data.actualizationDocuments.model.response.ActualizationSavePhotoRequest
import com.example.data.actualizationDocuments.model.response.ActualizationSearchAddressResponse
import com.example.data.actualizationDocuments.model.response.GetFamilyCheckDiiaStatusResponse
import com.example.data.actualizationDocuments.model.response.GetFamilyDiiaDeeplinkResponse
import com.example.data.actualizationDocuments.model.response.GetInfoToUpdateDataResponse
import com.example.data.actualizationDocuments.model.response.LockedTransactionsResponse
import com.example.data.actualizationDocuments.model.response.SaveDocumentsResponse
import com.example.data.actualizationDocuments.model.response.SearchRelativesByPhoneResponse
import com.example.data.actualizationDocuments.model.response.SendFamilyTiesResponse
import com.example.data.actualizationDocuments.model.response.TiesResponse
import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ActualizationDocumentsApi {
    /**
     * This is the only RxJava call here, so nothing is sent until the Single is subscribed, and
     * errors arrive through onError rather than as a thrown exception. The reply is a JSON array,
     * so an empty array gives an empty list.
     */
    @ApiVersion("v1")
    @POST("actualization")
    fun searchAddress(@Body requestData: BaseRequest<ActualizationSearchAddressRequest>):
            Single<List<ActualizationSearchAddressResponse>>

    /**
     * Takes the same OnlyActionRequest body as getFamilyTies, getQuestionnaireData,
     * getLockedTransactions, getAddressData and getInfoToUpdateData. The data store puts a
     * different string in each body ("get_next_step" for this one), and that string is what
     * differs between these calls.
     */
    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getNextStep(@Body requestData: BaseRequest<OnlyActionRequest>): ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun saveAddress(@Body requestData: BaseRequest<ActualizationSaveAddressesRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun uploadPhotoRefsByDocuments(@Body request: BaseRequest<SaveDocumentsRequest>): SaveDocumentsResponse

    /**
     * Shares its request type with checkFamilyDiiaStatus but parses the reply as a next-step
     * response. The data store sends a default-constructed request here, while the family variant
     * sets action "ties" and typeRelatives.
     */
    @ApiVersion("v2")
    @POST("actualization")
    suspend fun checkDiiaStatus(@Body requestData: BaseRequest<ActualizationCheckDiiaStatusRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun searchRelativesByPhone(@Body requestData: BaseRequest<SearchRelativesByPhoneRequest>):
            SearchRelativesByPhoneResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun checkFamilyDiiaStatus(@Body requestData: BaseRequest<ActualizationCheckDiiaStatusRequest>):
            GetFamilyCheckDiiaStatusResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getFamilyTies(@Body requestData: BaseRequest<OnlyActionRequest>): TiesResponse

    /**
     * sendFamilyTies and acceptFamilyTies post the same SendFamilyTiesRequest type. The data store
     * sets action "accept_family_ties" only for the accept call, and each reply is parsed into its
     * own response type.
     */
    @ApiVersion("v2")
    @POST("actualization")
    suspend fun sendFamilyTies(@Body requestData: BaseRequest<SendFamilyTiesRequest>):
            SendFamilyTiesResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun acceptFamilyTies(@Body requestData: BaseRequest<SendFamilyTiesRequest>):
            AcceptFamilyTiesResponse

    /**
     * Like getNextStep, saveAddress, checkDiiaStatus, saveQuestionnaire, savePhotos and
     * getAddressData, this returns ActualizationNextStepResponse. The data store converts this
     * reply with toQuestionnaire and getAddressData's reply with toAddress, and uses toModel for
     * the others.
     */
    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getQuestionnaireData(@Body requestData: BaseRequest<OnlyActionRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun saveQuestionnaire(@Body requestData: BaseRequest<ActualizationSaveQuestionnaireRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun savePhotos(@Body requestData: BaseRequest<ActualizationSavePhotoRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getLockedTransactions(@Body requestData: BaseRequest<OnlyActionRequest>):
            LockedTransactionsResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getAddressData(@Body requestData: BaseRequest<OnlyActionRequest>):
            ActualizationNextStepResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getInfoToUpdateData(@Body requestData: BaseRequest<OnlyActionRequest>):
            GetInfoToUpdateDataResponse

    /**
     * Unlike the family variant below, this body carries only a document type, which the data
     * store sends as the lowercased enum name.
     */
    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getDiiaDeeplink(@Body requestData: BaseRequest<GetDiiaDeeplinkRequest>):
            ActualizationGetDiiaResponse

    @ApiVersion("v2")
    @POST("actualization")
    suspend fun getFamilyDiiaDeeplink(@Body requestData: BaseRequest<GetFamilyDiiaDeeplinkRequest>):
            GetFamilyDiiaDeeplinkResponse
}
