/*
 * Implements CommunalUseCase by forwarding each call to the CommunalRepository passed to the
 * constructor, returning its Observable, Single, Completable or suspend result unchanged. No
 * mapping, caching, scheduling or error handling is added here. Threading, emissions and failures
 * are whatever the repository's results carry. Only searchAddress rearranges arguments. Elsewhere
 * the stricter non-null parameters of CommunalUseCase are passed into the repository's nullable
 * slots, and the repository's signature adds no further requirement.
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
import com.example.domain.communal.repository.CommunalRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The repository is the only field, and this class keeps no other state between calls.
 */
class CommunalUseCaseImpl(private val communalRepository: CommunalRepository) : CommunalUseCase {
    override fun getAddresses(source: String?): Observable<List<AddressContent>> {
        // The Observable is the repository's own, so how many lists arrive and when is decided
        // there.
        return communalRepository.getAddresses(source)
    }

    override fun findAddress(addressId: String, addressType: String, searchText: String): Single<List<FindAddressCommunalContent>> {
        return communalRepository.findAddress(addressId, addressType, searchText)
    }

    override fun addAddress(addressId: String, house: String, box: String, flat: String): Completable {
        return communalRepository.addAddress(addressId, house, box, flat)
    }

    override fun getHouseholdInfo(householdId: String, source: String?): Single<HouseholdInfo> {
        return communalRepository.getHouseholdInfo(householdId, source)
    }

    override fun getServiceInfo(templateId: String, serviceId: String?, companyOwn: String?, personalAccount: String?, hos: String?, source: String?): Single<ServiceInfo> {
        // All six arguments keep their positions, so a templateId with a null serviceId reaches
        // the repository as given.
        return communalRepository.getServiceInfo(templateId, serviceId, companyOwn, personalAccount, hos, source)
    }

    override fun deleteAddress(addressId: String): Completable {
        return communalRepository.deleteAddress(addressId)
    }

    override fun renameAddress(addressId: String, alias: String): Single<AddressActionModel> {
        return communalRepository.renameAddress(addressId, alias)
    }

    override fun deleteTemplate(templateId: String?, hos: String?, serviceId: String?, provideId: String?, companyOwn: String?, source: String): Completable {
        // The non-null source from the use-case signature fills the repository's nullable
        // parameter.
        return communalRepository.deleteTemplate(templateId, hos, serviceId, provideId, companyOwn, source)
    }

    override fun renameTemplate(templateId: String?, hos: String?, serviceId: String?, provideId: String?, companyOwn: String?): Completable {
        // Unlike deleteTemplate, rename carries no source, matching both interfaces.
        return communalRepository.renameTemplate(templateId, hos, serviceId, provideId, companyOwn)
    }

    override fun changeTemplate(
            templateId: String?,
            service: ServiceProperties,
            hos: String?,
            serviceId: String?,
            provideId: String?,
            companyOwn: String?,
            head: Any?,
            source: String
    ): Completable {
        // head is passed as an untyped Any? with no inspection, so whatever the caller supplies
        // reaches the repository.
        return communalRepository.changeTemplate(templateId, service, hos, serviceId, provideId, companyOwn, head, source)
    }

    override fun getTopCompany(hos: String, source: String?): Single<List<CommunalCompanyContent>> {
        return communalRepository.getTopCompany(hos, source)
    }

    override fun searchCompany(
            queryString: String,
            filter: String?,
            source: String?
    ): Single<List<CommunalCompanyContent>> {
        // queryString is handed over as the repository's serchQuery parameter, in first position.
        return communalRepository.searchCompany(queryString, filter, source)
    }

    override fun pushToBucket(
            services: List<ServiceInfo?>,
            hashPan: String,
            source: String?
    ): Single<PushedToBucketModel> {
        // A non-null hashPan is widened to the repository's String?, and null list entries pass
        // through unfiltered.
        return communalRepository.pushToBucket(services, hashPan, source)
    }

    override fun pushToBucketWithoutError(
            services: List<ServiceInfo>,
            hashPan: String,
            source: String?
    ): Single<PushedToBucketModel> {
        // Both lists are of non-null ServiceInfo, so no conversion is needed between the two
        // signatures.
        return communalRepository.pushToBucketWithoutError(services, hashPan, source)
    }

    override fun getCommission(services: List<ServiceInfo?>, hashPan: String): Single<PushedToBucketModel>{
        // The required hashPan satisfies the repository's nullable one, and source is not involved
        // here.
        return communalRepository.getCommission(services, hashPan)
    }

    override fun cancelPayFromBucket(paymentId: String): Completable {
        // Cancellation succeeds or fails exactly as the repository's Completable reports.
        return communalRepository.cancelPayFromBucket(paymentId)
    }

    override fun selectDivisionsServices(
            companyID: String,
            divisionID: String,
            serviceID: String,
            fio: String,
            typeReference: String,
            property: List<PropertyContent>?,
            source: String?
    ): Single<FindCompanyContent> {
        // Seven arguments go through in the same order; a null property list is not replaced with
        // an empty one.
        return communalRepository.selectDivisionsServices(companyID, divisionID, serviceID, fio, typeReference, property, source)
    }

    override fun prevSearchNewApi(
            companyID: String,
            taskReference: String,
            companyOwner: String,
            prevSearch: Boolean,
            property: List<PropertyPrevSearch>?
    ): Single<FindCompanyContent> {
        // Passes PropertyPrevSearch items, while sendPropertyNewApi below passes PropertyContent
        // items.
        return communalRepository.prevSearchNewApi(companyID, taskReference, companyOwner, prevSearch, property)
    }

    override fun sendPropertyNewApi(
            companyID: String,
            taskReference: String,
            companyOwner: String,
            prevSearch: Boolean,
            property: List<PropertyContent>?
    ): Single<FindCompanyContent> {
        // prevSearch is forwarded as given, so this method does not choose between a first search
        // and a repeat.
        return communalRepository.sendPropertyNewApi(companyID, taskReference, companyOwner, prevSearch, property)
    }

    override suspend fun searchAddress(
            companyID: String?,
            filter: String?,
            config: ConfigContent?,
            companyOwner: String?
    ): SpinnerContent? {
        // Reorders the arguments for the repository: searchAddress("c1", "f", cfg, "own") becomes
        // repository.searchAddress(cfg, "c1", "f", "own"). Swapping any two of the String?
        // parameters would still compile, so their order must be kept by hand.
        return communalRepository.searchAddress(config, companyID, filter, companyOwner)
    }

    override fun saveCompany(
            companyId: String,
            hos: String,
            headContent: HeadContent?,
            service: ServiceContainerContent,
            sid: String,
            lang: String,
            taskReference: String,
            companyOwner: String,
            source: String?
    ): Completable {
        // Nine arguments keep their order; only headContent and source may be null.
        return communalRepository.saveCompany(companyId, hos, headContent, service, sid, lang, taskReference, companyOwner, source)
    }

    override fun communalPay(services: List<ServiceInfo>, hashPan: String): Single<CommunalPayModel> {
        // Pays the given services directly and returns the repository's CommunalPayModel.
        return communalRepository.communalPay(services, hashPan)
    }

    override fun createPayByCompany(
            companyID: String?,
            hos: String?,
            companyOwner: String?,
            source: String?,
            queryString: String?
    ): Single<FindCompanyContent> {
        // queryString is the last argument in both signatures, so no reordering happens here,
        // unlike searchAddress.
        return communalRepository.createPayByCompany(companyID, hos, companyOwner, source, queryString)
    }
}
