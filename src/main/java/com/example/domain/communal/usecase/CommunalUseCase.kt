/*
 * Declares the domain-facing operations for communal payments, matching CommunalRepository by
 * method name and RxJava return type. Some signatures are stricter or reordered. deleteTemplate
 * requires a non-null source, and pushToBucket and getCommission require a non-null hashPan, where
 * the repository accepts null. searchCompany calls its query queryString, and searchAddress takes
 * config third rather than first. A caller of this interface cannot pass null in those stricter
 * slots. An implementation has to map searchAddress arguments onto the repository's order.
 */
package com.example.domain.communal.usecase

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

interface CommunalUseCase {
    /**
     * Observable rather than Single, so more than one address list may arrive over one
     * subscription.
     */
    fun getAddresses(source: String?): Observable<List<AddressContent>>
    fun findAddress(addressId: String, addressType: String, searchText: String): Single<List<FindAddressCommunalContent>>
    fun addAddress(addressId: String, house: String, box: String, flat: String): Completable
    fun getHouseholdInfo(householdId: String, source: String?): Single<HouseholdInfo>
    fun getServiceInfo(templateId: String, serviceId: String?, companyOwn: String?, personalAccount: String?, hos: String?, source: String?): Single<ServiceInfo>
    fun deleteAddress(addressId: String): Completable
    fun renameAddress(addressId: String, alias: String): Single<AddressActionModel>
    /**
     * source is non-null here, stricter than the repository method it corresponds to.
     */
    fun deleteTemplate(templateId: String?, hos: String?, serviceId: String?, provideId: String?, companyOwn: String?, source: String): Completable
    fun renameTemplate(
        templateId: String?,
        hos: String?,
        serviceId: String?,
        provideId: String?,
        companyOwn: String?
    ): Completable

    /**
     * head stays typed Any?, so this layer adds no check on the header data passed through.
     */
    fun changeTemplate(
            templateId: String?,
            service: ServiceProperties,
            hos: String?,
            serviceId: String?,
            provideId: String?,
            companyOwn: String?,
            head: Any?,
            source: String
    ): Completable

    fun getTopCompany(
        hos: String, source: String?
    ): Single<List<CommunalCompanyContent>>

    /**
     * queryString is the one required argument; filter and source may be null.
     */
    fun searchCompany(
        queryString: String,
        filter: String?,
        source: String?
    ): Single<List<CommunalCompanyContent>>

    /**
     * The list may hold null entries, yet hashPan must be non-null, unlike the repository version,
     * which allows a null hashPan.
     */
    fun pushToBucket(
        services: List<ServiceInfo?>,
        hashPan: String,
        source: String?
    ): Single<PushedToBucketModel>

    /**
     * Requires non-null entries and hashPan, and returns the same PushedToBucketModel type as
     * pushToBucket.
     */
    fun pushToBucketWithoutError(
            services: List<ServiceInfo>,
            hashPan: String,
            source: String?
    ): Single<PushedToBucketModel>
    /**
     * hashPan is required here, though the repository's getCommission accepts null.
     */
    fun getCommission(services: List<ServiceInfo?>, hashPan: String): Single<PushedToBucketModel>
    fun cancelPayFromBucket(paymentId: String): Completable

    /**
     * Every identifier is required except property and source; property may be null or an empty
     * list.
     */
    fun selectDivisionsServices(
        companyID: String,
        divisionID: String,
        serviceID: String,
        fio: String,
        typeReference: String,
        property: List<PropertyContent>?,
        source: String?
    ): Single<FindCompanyContent>

    /**
     * Differs from sendPropertyNewApi below only in the element type of property.
     */
    fun prevSearchNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyPrevSearch>?
    ): Single<FindCompanyContent>

    fun sendPropertyNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyContent>?
    ): Single<FindCompanyContent>
    /**
     * Suspends, so it must be called from a coroutine. Its order (companyID, filter, config,
     * companyOwner) differs from the repository's (config, companyID, filter, companyOwner).
     */
    suspend fun searchAddress(
            companyID: String?,
            filter: String?,
            config: ConfigContent?,
            companyOwner: String?
    ): SpinnerContent?

    fun saveCompany(
        companyId: String,
        hos: String,
        headContent: HeadContent?,
        service: ServiceContainerContent,
        sid: String,
        lang: String,
        taskReference: String,
        companyOwner: String,
        source: String?
    ): Completable

    /**
     * Takes non-null services and hashPan and returns a CommunalPayModel rather than a
     * PushedToBucketModel.
     */
    fun communalPay(services: List<ServiceInfo>, hashPan: String): Single<CommunalPayModel>

    /**
     * All five parameters are nullable, so callers may start this flow with any of them missing.
     */
    fun createPayByCompany(
            companyID: String?,
            hos: String?,
            companyOwner: String?,
            source: String?,
            queryString: String?
    ): Single<FindCompanyContent>
}
