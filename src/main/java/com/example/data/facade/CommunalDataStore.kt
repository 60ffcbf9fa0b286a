/*
 * Declares the communal-payment operations: saved addresses and templates, company and address
 * search, household and service info, pushing payments to a bucket, commission, paying and
 * cancelling. Most methods take a single data-layer request object, so the fields sent are defined
 * by those request classes rather than here. getAddresses and getHouseholdInfo take plain strings,
 * and saveCompany wraps its request in BaseRequest. Results are RxJava Observable, Single or
 * Completable, except searchAddress, which is a suspend call.
 */
package com.example.data.facade

import com.example.data.base.BaseRequest
import com.example.data.communal.model.request.AddAddressCommunalRequest
import com.example.data.communal.model.request.CancelPayCommunalRequest
import com.example.data.communal.model.request.ChangeTemplateCommunalRequest
import com.example.data.communal.model.request.CommunalPayRequest
import com.example.data.communal.model.request.CreatePayByCompanyRequest
import com.example.data.communal.model.request.DeleteAddressCommunalRequest
import com.example.data.communal.model.request.DeleteTemplateCommunalRequest
import com.example.data.communal.model.request.FindAddressCommunalRequest
import com.example.data.communal.model.request.GetCommunalCommissionRequest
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

interface CommunalDataStore {

    /**
     * This is the only reader returning an Observable rather than a Single, so it may emit more
     * than one address list.
     */
    fun getAddresses(source: String?): Observable<List<AddressContent>>

    fun addAddress(addAddressCommunalRequest: AddAddressCommunalRequest): Completable

    fun changeTemplate(changeTemplateCommunalRequest: ChangeTemplateCommunalRequest): Completable

    fun getTopCompany(getTopCompanyCommunalRequest: GetTopCompanyCommunalNewRequest): Single<List<CommunalCompanyContent>>

    fun findAddress(findAddressCommunalRequest: FindAddressCommunalRequest): Single<List<FindAddressCommunalContent>>

    fun getHouseholdInfo(householdId: String, source: String?): Single<HouseholdInfo>

    /**
     * A suspend call, unlike every other method in this interface.
     */
    suspend fun searchAddress(request: UploadSpinnerNewRequest): SpinnerContent

    fun getServiceInfo(getServiceInfoRequest: GetServiceInfoRequest): Single<ServiceInfo>

    /**
     * Returns an AddressActionModel, whereas renameTemplate only completes.
     */
    fun renameAddress(renameAddressCommunalRequest: RenameAddressCommunalRequest): Single<AddressActionModel>

    fun renameTemplate(renameTemplateRequest: RenameTemplateCommunalRequest): Completable

    fun deleteTemplate(deleteTemplateCommunalRequest: DeleteTemplateCommunalRequest): Completable

    /**
     * Has the same request and result types as pushToBucketWithoutError.
     */
    fun pushToBucket(pushToBucketCommunalRequest: PushToBucketCommunalRequest): Single<PushedToBucketModel>

    fun searchCompany(searchCompanyCommunalRequest: SearchCompanyCommunalRequest): Single<List<CommunalCompanyContent>>

    fun deleteAddress(deleteAddressCommunalRequest: DeleteAddressCommunalRequest): Completable

    /**
     * The request is wrapped in the generic BaseRequest, unlike every other request argument in
     * this interface.
     */
    fun saveCompany(request: BaseRequest<SaveCommunalCompanyRequest>): Completable

    fun cancelPayFromBucket(request: CancelPayCommunalRequest): Completable

    fun payCommunal(communalPayRequest: CommunalPayRequest): Single<CommunalPayModel>

    /**
     * Reuses PushedToBucketModel as its result, the same type the bucket pushes return.
     */
    fun getCommission(getCommissionRequest: GetCommunalCommissionRequest): Single<PushedToBucketModel>

    fun pushToBucketWithoutError(pushToBucketCommunalRequest: PushToBucketCommunalRequest): Single<PushedToBucketModel>

    /**
     * prevSearchNewApi, selectDivisionsServices, sendPropertyNewApi and createPayByCompany all
     * return FindCompanyContent, so one handler can process the result of each step.
     */
    fun prevSearchNewApi(prevSearchRequest: PrevSearchNewApiRequest): Single<FindCompanyContent>

    fun selectDivisionsServices(request: SelectDivisionsServicesRequest): Single<FindCompanyContent>

    fun sendPropertyNewApi(sentPropertyRequest: SendPropertyNewApiRequest): Single<FindCompanyContent>

    fun createPayByCompany(request: CreatePayByCompanyRequest): Single<FindCompanyContent>
}
