/*
 * Wraps each communal-payment operation in a BaseRequest, sends it through one of two injected
 * APIs and turns the reply into domain models for the CommunalDataStore facade. Nearly every
 * method builds BaseRequest(data = ...) from its argument and calls the matching CommunalBaseApi
 * endpoint. Replies that carry data are mapped with a conversion extension, while Completable
 * results pass straight through. The class adds no state of its own beyond the two API references,
 * so its methods can be called in any order. Most calls return RxJava streams, while searchAddress
 * is a suspend function backed by NewPaymentsApi.
 */
package com.example.data.communal.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.communal.api.CommunalBaseApi
import com.example.data.communal.api.NewPaymentsApi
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
import com.example.data.communal.model.request.UploadSpinnerNewRequest
import com.example.data.convertions.toAddressContent
import com.example.data.convertions.toCommunalCompanyContent
import com.example.data.convertions.toFindAddressCommunalContent
import com.example.data.convertions.toFindCompanyContent
import com.example.data.convertions.toInfo
import com.example.data.convertions.toModel
import com.example.data.convertions.toPushToBucket
import com.example.data.convertions.toServiceInfo
import com.example.data.convertions.toSpinnerContent
import com.example.data.facade.CommunalDataStore
import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.FindAddressCommunalContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.FindCompanyContent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * communalBaseApi serves every Rx-based call and paymentsApi serves only searchAddress;
 * applySchedulers is called here by getAddresses alone.
 */
class CommunalDataStoreImpl(
    private val communalBaseApi: CommunalBaseApi,
    private val paymentsApi: NewPaymentsApi
) : BaseDataStore(), CommunalDataStore {

    /**
     * Builds GetAddressesCommunalRequest from the nullable source, passed on as is; this is the
     * only method returning an Observable and the only one calling applySchedulers, while the
     * other streams are returned without that call.
     */
    override fun getAddresses(source: String?): Observable<List<AddressContent>> {
        // The outer map runs once per emitted list and the inner map converts each element with
        // toAddressContent, so an empty reply gives an empty list and element order is kept.
        return communalBaseApi.getAddresses(
            request = BaseRequest(
                data = GetAddressesCommunalRequest(
                    source = source
                )
            )
        ).map { request -> request.map { it.toAddressContent() } }.applySchedulers()
    }

    /**
     * Forwards the caller's request unchanged inside BaseRequest and converts each found entry
     * with toFindAddressCommunalContent; no scheduler call is made here.
     */
    override fun findAddress(findAddressCommunalRequest: FindAddressCommunalRequest): Single<List<FindAddressCommunalContent>> {
        return communalBaseApi.findAddresses(
            request = BaseRequest(
                data = findAddressCommunalRequest
            )
        ).map { request -> request.map { it.toFindAddressCommunalContent() } }
    }

    /**
     * The API's Completable is returned as is, so success or failure of adding comes straight from
     * the API call with no conversion step; deleteAddress below works the same way.
     */
    override fun addAddress(addAddressCommunalRequest: AddAddressCommunalRequest): Completable {
        return communalBaseApi.addAddresses(
            request = BaseRequest(
                data = addAddressCommunalRequest
            )
        )
    }

    override fun deleteAddress(deleteAddressCommunalRequest: DeleteAddressCommunalRequest): Completable {
        return communalBaseApi.deleteAddresses(
            request = BaseRequest(
                data = deleteAddressCommunalRequest
            )
        )
    }

    /**
     * Unlike adding and deleting, renaming yields a reply, which toModel converts into an
     * AddressActionModel.
     */
    override fun renameAddress(renameAddressCommunalRequest: RenameAddressCommunalRequest): Single<AddressActionModel> {
        return communalBaseApi.renameAddresses(
            request = BaseRequest(
                data = renameAddressCommunalRequest
            )
        ).map { it.toModel() }
    }

    /**
     * Both top companies and searchCompany results convert each entry with
     * toCommunalCompanyContent, so both lists share one domain type and an empty reply stays an
     * empty list.
     */
    override fun getTopCompany(getTopCompanyCommunalRequest: GetTopCompanyCommunalNewRequest): Single<List<CommunalCompanyContent>> {
        return communalBaseApi.getTopCompanies(
            request = BaseRequest(
                data = getTopCompanyCommunalRequest
            )
        ).map { communalList -> communalList.map { it.toCommunalCompanyContent() } }
    }

    override fun searchCompany(searchCompanyCommunalRequest: SearchCompanyCommunalRequest): Single<List<CommunalCompanyContent>> {
        return communalBaseApi.searchCompany(
            request = BaseRequest(
                data = searchCompanyCommunalRequest
            )
        ).map { it.map { ccrn ->  ccrn.toCommunalCompanyContent() } }
    }

    /**
     * Builds GetHouseholdInfoRequest itself from householdId and the nullable source, so callers
     * pass plain values instead of a request object; toInfo turns the reply into HouseholdInfo.
     */
    override fun getHouseholdInfo(
        householdId: String,
        source: String?
    ): Single<HouseholdInfo> {
        return communalBaseApi.getHouseHoldInfo(
            request = BaseRequest(
                data = GetHouseholdInfoRequest(
                    householdId = householdId,
                    source = source
                )
            )
        ).map { it.toInfo() }
    }

    /**
     * The caller's request goes out unchanged, and the single reply becomes ServiceInfo through
     * toServiceInfo.
     */
    override fun getServiceInfo(getServiceInfoRequest: GetServiceInfoRequest): Single<ServiceInfo> {
        return communalBaseApi.getServiceInfo(
            request = BaseRequest(
                data = getServiceInfoRequest
            )
        ).map { it.toServiceInfo() }
    }

    /**
     * deleteTemplate, renameTemplate and changeTemplate all return the API's Completable
     * unchanged, with no mapping of their own.
     */
    override fun deleteTemplate(deleteTemplateCommunalRequest: DeleteTemplateCommunalRequest): Completable {
        return communalBaseApi.deleteTemplate(
            request = BaseRequest(
                data = deleteTemplateCommunalRequest
            )
        )
    }

    override fun renameTemplate(renameTemplateRequest: RenameTemplateCommunalRequest): Completable {
        return communalBaseApi.renameTemplate(
            request = BaseRequest(
                data = renameTemplateRequest
            )
        )
    }

    override fun changeTemplate(changeTemplateCommunalRequest: ChangeTemplateCommunalRequest): Completable {
        // This endpoint names its argument result rather than request, so the named argument here
        // must stay result for the call to compile.
        return communalBaseApi.changeTemplate(
            result = BaseRequest(
                data = changeTemplateCommunalRequest
            )
        )
    }

    /**
     * Makes the same communalBaseApi.pushToBucket call with the same toPushToBucket conversion as
     * pushToBucket below, so both methods return equivalent streams for the same request.
     */
    override fun pushToBucketWithoutError(pushToBucketCommunalRequest: PushToBucketCommunalRequest): Single<PushedToBucketModel> {
        return communalBaseApi.pushToBucket(
            request = BaseRequest(
                data = pushToBucketCommunalRequest
            )
        ).map { it.toPushToBucket() }
    }

    override fun pushToBucket(pushToBucketCommunalRequest: PushToBucketCommunalRequest): Single<PushedToBucketModel> {
        return communalBaseApi.pushToBucket(
            request = BaseRequest(
                data = pushToBucketCommunalRequest
            )
        ).map { it.toPushToBucket() }
    }

    /**
     * The commission reply is converted with toPushToBucket, so callers receive it as the same
     * PushedToBucketModel type that pushToBucket returns.
     */
    override fun getCommission(getCommissionRequest: GetCommunalCommissionRequest): Single<PushedToBucketModel> {
        return communalBaseApi.getCommission(
            request = BaseRequest(
                data = getCommissionRequest
            )
        ).map { it.toPushToBucket() }
    }

    /**
     * Cancelling returns the API's Completable as is; there is no reply body to convert.
     */
    override fun cancelPayFromBucket(request: CancelPayCommunalRequest): Completable {
        return communalBaseApi.cancelPayFromBucket(
            request = BaseRequest(
                data = request
            )
        )
    }

    /**
     * selectDivisionsServices, prevSearchNewApi, sendPropertyNewApi and createPayByCompany all end
     * in toFindCompanyContent, so each of these calls yields a FindCompanyContent.
     */
    override fun selectDivisionsServices(request: SelectDivisionsServicesRequest): Single<FindCompanyContent> {
        return communalBaseApi.selectDivisionsServices(
            request = BaseRequest(
                data = request
            )
        ).map { it.toFindCompanyContent() }
    }

    override fun prevSearchNewApi(prevSearchRequest: PrevSearchNewApiRequest): Single<FindCompanyContent> {
        return communalBaseApi.prevSearch(
            request = BaseRequest(
                data = prevSearchRequest
            )
        ).map { it.toFindCompanyContent() }
    }

    override fun sendPropertyNewApi(sentPropertyRequest: SendPropertyNewApiRequest): Single<FindCompanyContent> {
        return communalBaseApi.sendProperty(
            request = BaseRequest(
                data = sentPropertyRequest
            )
        ).map { it.toFindCompanyContent() }
    }

    /**
     * The only suspend method and the only one using paymentsApi: it suspends until the API
     * returns and converts the reply directly with toSpinnerContent, so any exception raised by
     * the call propagates to the calling coroutine rather than arriving as an Rx error.
     */
    override suspend fun searchAddress(request: UploadSpinnerNewRequest): SpinnerContent {
        return paymentsApi.searchAddress(
            BaseRequest(
                data = request
            )
        ).toSpinnerContent()
    }

    /**
     * Takes an already wrapped BaseRequest and passes it on unchanged, so here the caller, not
     * this class, builds the envelope.
     */
    override fun saveCompany(request: BaseRequest<SaveCommunalCompanyRequest>): Completable {
        return communalBaseApi.saveCompany(request = request)
    }

    /**
     * Uses the same toModel name as renameAddress, here producing a CommunalPayModel from the
     * payment reply.
     */
    override fun payCommunal(communalPayRequest: CommunalPayRequest): Single<CommunalPayModel> {
        return communalBaseApi.pay(
            request = BaseRequest(
                data = communalPayRequest
            )
        ).map {
            it.toModel()
        }
    }

    override fun createPayByCompany(request: CreatePayByCompanyRequest): Single<FindCompanyContent> {
        return communalBaseApi.createPayByCompany(
            request = BaseRequest(
                data = request
            )
        ).map { it.toFindCompanyContent() }
    }


}
