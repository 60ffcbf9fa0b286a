/*
 * Declares the data contract for communal payments: saved addresses and households, payment
 * templates (read, rename, change, delete), company search and service details, and placing
 * services in a bucket for payment. Results come in three RxJava shapes. Observable may emit more
 * than once, Single gives one value or an error, and Completable reports only success or failure.
 * searchAddress alone is a suspend function with a nullable result. Many methods take the same
 * identifiers, such as hos, companyOwner, taskReference and source. No call order is enforced by
 * the interface itself.
 */
package com.example.domain.communal.repository

import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.FindAddressCommunalContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.communal.model.ServiceProperties
import com.example.domain.communal.model.SpinnerContent
import com.example.domain.communal.model.findCompany.ConfigContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.HeadContent
import com.example.domain.communal.model.findCompany.PropertyContent
import com.example.domain.communal.model.findCompany.PropertyPrevSearch
import com.example.domain.communal.model.findCompany.ServiceContainerContent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CommunalRepository {
    /**
     * The only Observable here, so subscribers should be ready for more than one list rather than
     * a single answer.
     */
    fun getAddresses(source: String?): Observable<List<AddressContent>>
    fun findAddress(addressId: String, addressType: String, searchText: String): Single<List<FindAddressCommunalContent>>
    fun addAddress(addressId: String, house: String, box: String, flat: String): Completable
    fun getHouseholdInfo(householdId: String, source: String?): Single<HouseholdInfo>
    fun getServiceInfo(templateId: String, serviceId: String?, companyOwn: String?, personalAccount: String?, hos: String?, source: String?): Single<ServiceInfo>
    fun deleteAddress(addressId: String): Completable
    fun renameAddress(addressId: String, alias: String): Single<AddressActionModel>
    /**
     * source is nullable here, while CommunalUseCase.deleteTemplate demands a non-null one.
     */
    fun deleteTemplate(templateId: String?, hos: String?, serviceId: String?,  provideId: String?, companyOwn: String?, source: String?): Completable
    fun renameTemplate(templateId: String?, hos: String?, serviceId: String?,  provideId: String?, companyOwn: String?): Completable
    /**
     * head is typed Any?, so the contract does not fix what header data may be passed.
     */
    fun changeTemplate(templateId: String?, service: ServiceProperties, hos: String?, serviceId: String?, provideId: String?, companyOwn: String?, head: Any?, source: String): Completable
    fun getTopCompany(hos: String, source: String?): Single<List<CommunalCompanyContent>>
    fun searchCompany(serchQuery: String, filter: String?, source: String?): Single<List<CommunalCompanyContent>>
    /**
     * Accepts null entries in the list and a null hashPan, unlike pushToBucketWithoutError below,
     * which takes neither.
     */
    fun pushToBucket(services: List<ServiceInfo?>, hashPan: String?, source: String?): Single<PushedToBucketModel>
    fun pushToBucketWithoutError(services: List<ServiceInfo>, hashPan: String, source: String?): Single<PushedToBucketModel>
    /**
     * Takes the same inputs as pushToBucket minus source and returns the same PushedToBucketModel
     * type.
     */
    fun getCommission(services: List<ServiceInfo?>, hashPan: String?): Single<PushedToBucketModel>
    fun cancelPayFromBucket(paymentId: String): Completable

    fun selectDivisionsServices(companyID: String, divisionID: String, serviceID: String, fio: String, typeReference: String, property: List<PropertyContent>?, source: String?
    ): Single<FindCompanyContent>
    /**
     * prevSearchNewApi and sendPropertyNewApi share every parameter except the element type of
     * property: PropertyPrevSearch versus PropertyContent.
     */
    fun prevSearchNewApi(companyID: String, taskReference: String, companyOwner: String, prevSearch: Boolean, property: List<PropertyPrevSearch>?): Single<FindCompanyContent>
    fun sendPropertyNewApi(companyID: String, taskReference: String, companyOwner: String, prevSearch: Boolean, property: List<PropertyContent>?): Single<FindCompanyContent>
    /**
     * Must be called from a coroutine. Config comes first here, while
     * CommunalUseCase.searchAddress takes it third.
     */
    suspend fun searchAddress(configContent: ConfigContent?, companyID: String?, filter: String?, companyOwner: String?): SpinnerContent?
    fun saveCompany(companyId: String, hos: String, headContent: HeadContent?, service: ServiceContainerContent, sid: String, lang: String, taskReference: String, companyOwner: String, source: String?): Completable
    fun communalPay(services: List<ServiceInfo>, hashPan: String): Single<CommunalPayModel>
    /**
     * Every parameter is nullable, including the free-text queryString.
     */
    fun createPayByCompany(companyID: String?, hos: String?, companyOwner: String?, source: String?, queryString: String?): Single<FindCompanyContent>
}
