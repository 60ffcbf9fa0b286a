/*
 * Declares Retrofit endpoints for communal payments, each a POST of a BaseRequest-wrapped payload
 * marked with API version v1. Every call goes to one of three paths, biplan/payments,
 * biplan/addresses-templates or biplan/companies, and many methods share a path, so in these
 * declarations only the body type tells the operations apart. Completable is used where only
 * success matters and no body is read, Single for one parsed result, and Observable for the
 * address list. With Retrofit's RxJava adapter nothing is sent until the returned stream is
 * subscribed, and a non-success HTTP status arrives as a stream error.
 */
package com.example.data.communal.api

import com.example.data.base.BaseRequest
import com.example.data.communal.model.request.AddAddressCommunalRequest
import com.example.data.communal.model.request.CancelPayCommunalRequest
import com.example.data.communal.model.request.ChangeTemplateCommunalRequest
import com.example.data.communal.model.request.CommunalPayRequest
import com.example.data.communal.model.request.CreatePayByCompanyRequest
import com.example.data.communal.model.request.DeleteAddressCommunalRequest
import com.example.data.communal.model.request.DeleteTemplateCommunalRequest
import com.example.data.communal.model.request.FindAddressCommunalRequest
import com.example.data.communal.model.request.GetAddressesCommunalRequest
import com.example.data.communal.model.request.GetCommunalCommissionRequest
import com.example.data.communal.model.request.GetHouseholdInfoRequest
import com.example.data.communal.model.request.GetServiceInfoRequest
import com.example.data.communal.model.request.GetTopCompanyCommunalNewRequest
import com.example.data.communal.model.request.PrevSearchNewApiRequest
import com.example.data.communal.model.request.PushToBucketCommunalRequest
import com.example.data.communal.model.request.RenameAddressCommunalRequest
import com.example.data.communal.model.request.RenameTemplateCommunalRequest
import com.example.data.communal.model.request.SaveCommunalCompanyRequest
import com.example.data.communal.model.request.SearchCompanyCommunalRequest
import com.example.data.communal.model.request.SelectDivisionsServicesRequest
import com.example.data.communal.model.request.SendPropertyNewApiRequest
import com.example.data.communal.model.response.AddressActionResponse
import com.example.data.communal.model.response.AddressResponse
import com.example.data.communal.model.response.CommunalCompanyResponse
import com.example.data.communal.model.response.CommunalCompanyResponseNew
import com.example.data.communal.model.response.CommunalPayResponse
import com.example.data.communal.model.response.FindAddressCommunalResponse
import com.example.data.communal.model.response.HouseholdInfoResponse
import com.example.data.communal.model.response.PushToBucketResponse
import com.example.data.communal.model.response.ServiceInfoResponse
import com.example.data.communal.model.response.findCompany.FindCompanyResponse
import com.example.data.network.annotation.ApiVersion

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CommunalBaseApi {

    /**
     * pay and loadSpr below post the same CommunalPayRequest type to the same path and decode the
     * same CommunalPayResponse, so they differ only in the request values the caller builds.
     */
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun pay(@Body request: BaseRequest<CommunalPayRequest>): Single<CommunalPayResponse>

    /**
     * CommunalBaseWithoutErrorApi declares the same call; the two differ only in which Retrofit
     * interface instance the request goes through.
     */
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun pushToBucket(@Body request: BaseRequest<PushToBucketCommunalRequest>): Single<PushToBucketResponse>

    /**
     * Completable completes on a success status without reading a body, so nothing about the added
     * address comes back to the caller.
     */
    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun addAddresses(@Body request: BaseRequest<AddAddressCommunalRequest>): Completable

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun deleteAddresses(@Body request: BaseRequest<DeleteAddressCommunalRequest>): Completable

    /**
     * createPayByCompany, sendProperty, selectDivisionsServices and prevSearch all post to
     * biplan/companies and decode the same FindCompanyResponse model.
     */
    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    fun createPayByCompany(@Body request: BaseRequest<CreatePayByCompanyRequest>): Single<FindCompanyResponse>

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    fun sendProperty(@Body request: BaseRequest<SendPropertyNewApiRequest>): Single<FindCompanyResponse>

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    fun selectDivisionsServices(@Body request: BaseRequest<SelectDivisionsServicesRequest>): Single<FindCompanyResponse>

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    fun saveCompany(@Body request: BaseRequest<SaveCommunalCompanyRequest>): Completable

    /**
     * renameAddresses is the only address or template change here that decodes a response; add,
     * delete, deleteTemplate, renameTemplate and changeTemplate are all Completable.
     */
    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun renameAddresses(@Body request: BaseRequest<RenameAddressCommunalRequest>): Single<AddressActionResponse>

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun deleteTemplate(@Body request: BaseRequest<DeleteTemplateCommunalRequest>): Completable

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun renameTemplate(@Body request: BaseRequest<RenameTemplateCommunalRequest>): Completable

    /**
     * Goes to biplan/addresses-templates, as getTopCompanies does, and decodes a list of
     * CommunalCompanyResponseNew rather than one FindCompanyResponse.
     */
    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun searchCompany(@Body request: BaseRequest<SearchCompanyCommunalRequest>): Single<List<CommunalCompanyResponseNew>>

    @POST("biplan/companies")
    @ApiVersion(version = "v1")
    fun prevSearch(@Body request: BaseRequest<PrevSearchNewApiRequest>): Single<FindCompanyResponse>

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun getTopCompanies(@Body request: BaseRequest<GetTopCompanyCommunalNewRequest>): Single<List<CommunalCompanyResponse>>

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun findAddresses(@Body request: BaseRequest<FindAddressCommunalRequest>): Single<List<FindAddressCommunalResponse>>

    /**
     * The only Observable here; a Retrofit call emits the one parsed list and then completes, so
     * it can be combined with other Observables where a Single would need converting.
     */
    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun getAddresses(@Body request: BaseRequest<GetAddressesCommunalRequest>): Observable<List<AddressResponse>>

    /**
     * Completable, so success shows only as completion, and an error status surfaces through
     * onError.
     */
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun cancelPayFromBucket(@Body request: BaseRequest<CancelPayCommunalRequest>): Completable

    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun changeTemplate(@Body result: BaseRequest<ChangeTemplateCommunalRequest>): Completable

    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun loadSpr(@Body request: BaseRequest<CommunalPayRequest>): Single<CommunalPayResponse>

    /**
     * Decodes the same PushToBucketResponse model as pushToBucket, though the body is a
     * GetCommunalCommissionRequest.
     */
    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun getCommission(@Body request: BaseRequest<GetCommunalCommissionRequest>): Single<PushToBucketResponse>

    @POST("biplan/payments")
    @ApiVersion(version = "v1")
    fun getServiceInfo(@Body request: BaseRequest<GetServiceInfoRequest>): Single<ServiceInfoResponse>

    /**
     * Household info is requested from biplan/addresses-templates, not from biplan/payments as
     * getServiceInfo is.
     */
    @POST("biplan/addresses-templates")
    @ApiVersion(version = "v1")
    fun getHouseHoldInfo(@Body request: BaseRequest<GetHouseholdInfoRequest>): Single<HouseholdInfoResponse>
}
