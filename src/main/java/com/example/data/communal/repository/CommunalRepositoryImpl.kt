/*
 * Implements the domain communal repository by turning each call's separate arguments into a
 * request object and handing it to the shared CommunalDataStore. The store's result comes back
 * unchanged. Domain models such as ServiceInfo, PropertyContent, HeadContent and ConfigContent are
 * converted into request shapes by extension functions before they reach the store. The store's
 * Observable, Single or Completable, or the suspend function's value, is passed straight back to
 * the caller. The only state is the injected store, so nothing here depends on the order in which
 * methods are called.
 */
package com.example.data.communal.repository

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
import com.example.data.convertions.toRequest
import com.example.data.convertions.toServiceInfoResponse
import com.example.data.convertions.toServicePropertiesRequest
import com.example.data.convertions.toHead
import com.example.data.convertions.toProperty
import com.example.data.convertions.toService
import com.example.data.facade.CommunalDataStore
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
import com.example.domain.communal.model.findCompany.toConfigContent
import com.example.domain.communal.repository.CommunalRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds only the store passed in at construction, and each method makes exactly one store call.
 * Nothing is subscribed or scheduled here, so any work starts when the caller subscribes to the
 * returned stream.
 */
class CommunalRepositoryImpl(private val communalDataStore: CommunalDataStore) : CommunalRepository {

    /**
     * Passes source through as is, including null. Like getHouseholdInfo, it builds no request
     * object.
     */
    override fun getAddresses(source: String?): Observable<List<AddressContent>> {
        return communalDataStore.getAddresses(source)
    }

    override fun findAddress(
        addressId: String, addressType: String, searchText: String
    ): Single<List<FindAddressCommunalContent>> {
        // searchText is sent in the request's queryString field.
        return communalDataStore.findAddress(
            FindAddressCommunalRequest(
                addressId = addressId, addressType = addressType, queryString = searchText
            )
        )
    }

    override fun addAddress(
        addressId: String, house: String, box: String, flat: String,
    ): Completable {
        // addressId is sent as hos, the same field that deleteAddress and renameAddress fill, so
        // callers use one id across all three calls.
        return communalDataStore.addAddress(
            AddAddressCommunalRequest(
                hos = addressId, house = house, box = box, flat = flat
            )
        )
    }

    override fun deleteAddress(addressId: String): Completable {
        return communalDataStore.deleteAddress(
            DeleteAddressCommunalRequest(hos = addressId)
        )
    }

    override fun renameAddress(addressId: String, alias: String): Single<AddressActionModel> {
        return communalDataStore.renameAddress(
            RenameAddressCommunalRequest(hos = addressId, alias = alias)
        )
    }

    /**
     * Both values go into the request unchanged, and source may be null.
     */
    override fun getTopCompany(
        hos: String, source: String?
    ): Single<List<CommunalCompanyContent>> {
        return communalDataStore.getTopCompany(
            GetTopCompanyCommunalNewRequest(hos = hos, source = source)
        )
    }

    override fun searchCompany(
        serchQuery: String, filter: String?, source: String?
    ): Single<List<CommunalCompanyContent>> {
        // serchQuery is sent in the request's queryString field, as findAddress does with its
        // search text.
        return communalDataStore.searchCompany(
            SearchCompanyCommunalRequest(queryString = serchQuery, source = source)
        )
    }

    override fun getHouseholdInfo(
        householdId: String, source: String?
    ): Single<HouseholdInfo> {
        // The household id and source are passed as separate arguments rather than wrapped in a
        // request.
        return communalDataStore.getHouseholdInfo(
            householdId = householdId, source = source
        )
    }

    override fun getServiceInfo(
        templateId: String,
        serviceId: String?,
        companyOwn: String?,
        personalAccount: String?,
        hos: String?,
        source: String?
    ): Single<ServiceInfo> {
        // companyOwn is renamed to companyOwner. Every argument except templateId may be null and
        // is forwarded as is, so missing optional fields are left to the request and the store.
        return communalDataStore.getServiceInfo(
            GetServiceInfoRequest(
                templateId = templateId,
                serviceId = serviceId,
                companyOwner = companyOwn,
                personalAccount = personalAccount,
                hos = hos,
                source = source
            )
        )
    }

    override fun deleteTemplate(
        templateId: String?,
        hos: String?,
        serviceId: String?,
        provideId: String?,
        companyOwn: String?,
        source: String?
    ): Completable {
        // The household key is renamed from hos to householdId here, while getServiceInfo and
        // changeTemplate keep hos. TaxesRepositoryImpl builds this same request with only
        // templateId and source set.
        return communalDataStore.deleteTemplate(
            DeleteTemplateCommunalRequest(
                templateId = templateId,
                householdId = hos,
                serviceId = serviceId,
                provideId = provideId,
                companyOwner = companyOwn,
                source = source
            )
        )
    }

    override fun renameTemplate(
        templateId: String?,
        hos: String?,
        serviceId: String?,
        provideId: String?,
        companyOwn: String?,
    ): Completable {
        // Sends the same identifying fields as deleteTemplate, with hos as householdId, but no
        // source.
        return communalDataStore.renameTemplate(
            RenameTemplateCommunalRequest(
                templateId = templateId,
                householdId = hos,
                serviceId = serviceId,
                provideId = provideId,
                companyOwner = companyOwn
            )
        )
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
        // service is converted with toServicePropertiesRequest(null, null). head is forwarded
        // untyped as Any?, so its shape is whatever the caller supplies. source is non-null here,
        // unlike in most other methods.
        return communalDataStore.changeTemplate(
            ChangeTemplateCommunalRequest(
                templateId = templateId,
                hos = hos,
                serviceId = serviceId,
                provideId = provideId,
                companyOwner = companyOwn,
                head = head,
                service = service?.let { service.toServicePropertiesRequest(null, null) },
                source = source
            )
        )
    }

    override fun pushToBucket(
        services: List<ServiceInfo?>, hashPan: String?, source: String?
    ): Single<PushedToBucketModel> {
        // mapNotNull drops null entries before conversion. For example, a list [a, null, b] sends
        // two services, and an all-null list sends an empty list.
        return communalDataStore.pushToBucket(
            PushToBucketCommunalRequest(
                hashPan, services.mapNotNull { it?.toServiceInfoResponse() }, source = source
            )
        )
    }

    override fun pushToBucketWithoutError(
        services: List<ServiceInfo>, hashPan: String, source: String?
    ): Single<PushedToBucketModel> {
        // Takes a non-null list and hash, so every element is converted with a plain map.
        // Otherwise it builds the same request as pushToBucket and differs only in the store
        // method it calls.
        return communalDataStore.pushToBucketWithoutError(
            PushToBucketCommunalRequest(
                hashPan, services.map { it.toServiceInfoResponse() }, source = source
            )
        )
    }

    override fun getCommission(
        services: List<ServiceInfo?>, hashPan: String?
    ): Single<PushedToBucketModel> {
        // Uses the same null-dropping conversion as pushToBucket but sends no source. It returns
        // the same PushedToBucketModel type.
        return communalDataStore.getCommission(
            GetCommunalCommissionRequest(
                hashPan, services = services.mapNotNull { it?.toServiceInfoResponse() })
        )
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
        // typeReference is sent as taskReference. A null property list becomes an empty list, so
        // the request always carries a list.
        return communalDataStore.selectDivisionsServices(
            SelectDivisionsServicesRequest(
                companyID = companyID,
                divisionID = divisionID,
                serviceID = serviceID,
                fio = fio,
                taskReference = typeReference,
                property = property?.map { it.toProperty() } ?: listOf(),
                source = source
            )
        )
    }

    override fun cancelPayFromBucket(paymentId: String): Completable {
        return communalDataStore.cancelPayFromBucket(CancelPayCommunalRequest(paymentId = paymentId))
    }

    override fun prevSearchNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyPrevSearch>?
    ): Single<FindCompanyContent> {
        // A null property list is sent as an empty list. This method and sendPropertyNewApi fill
        // the same request fields from different property types: PropertyPrevSearch here,
        // PropertyContent there.
        return communalDataStore.prevSearchNewApi(
            PrevSearchNewApiRequest(
                companyId = companyID,
                taskReference = taskReference,
                property = property?.map { it.toProperty() } ?: listOf(),
                prevSearch = prevSearch,
                companyOwner = companyOwner
            )
        )
    }

    override fun sendPropertyNewApi(
        companyID: String,
        taskReference: String,
        companyOwner: String,
        prevSearch: Boolean,
        property: List<PropertyContent>?
    ): Single<FindCompanyContent> {
        return communalDataStore.sendPropertyNewApi(
            SendPropertyNewApiRequest(
                companyID = companyID,
                taskReference = taskReference,
                property = property?.map { it.toProperty() } ?: listOf(),
                prevSearch = prevSearch,
                companyOwner = companyOwner
            )
        )
    }

    /**
     * Unlike the rest of the class, this is a suspend function that returns its value directly. It
     * must be called from a coroutine, and a failure of the store call propagates as a thrown
     * exception rather than as a stream error.
     */
    override suspend fun searchAddress(
        configContent: ConfigContent?,
        companyID: String?,
        filter: String?,
        companyOwner: String?
    ): SpinnerContent {
        return communalDataStore.searchAddress(
            UploadSpinnerNewRequest(
                config = configContent?.toConfigContent()?.toRequest(),
                companyId = companyID,
                companyOwner = companyOwner,
                filter = filter
            )
        )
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
        // This is the only method that wraps its payload in BaseRequest, adding lang and sid
        // alongside it. A null headContent gives a null head. A null service.service list stays
        // null rather than becoming empty, as property lists do elsewhere.
        return communalDataStore.saveCompany(
            BaseRequest(
                data = SaveCommunalCompanyRequest(
                    companyID = companyId,
                    hos = hos,
                    head = headContent?.toHead(),
                    service = service.service?.map { it.toService() },
                    taskRef = taskReference,
                    companyOwner = companyOwner,
                    source = source
                ),
                lang = lang,
                sid = sid
            )
        )
    }

    override fun communalPay(services: List<ServiceInfo>, hashPan: String): Single<CommunalPayModel> {
        // Every service is converted with map because the list holds no nulls, and no source is
        // sent.
        return communalDataStore.payCommunal(
            CommunalPayRequest(
                services = services.map { it.toServiceInfoResponse() },
                hashPan = hashPan
            )
        )
    }

    override fun createPayByCompany(
        companyID: String?,
        hos: String?,
        companyOwner: String?,
        source: String?,
        queryString: String?
    ): Single<FindCompanyContent> {
        // Every argument is nullable and forwarded unchanged. queryString fills the request's
        // queryStringy field.
        return communalDataStore.createPayByCompany(
            CreatePayByCompanyRequest(
                companyID = companyID,
                hos = hos,
                companyOwner = companyOwner,
                source = source,
                queryStringy = queryString
            )
        )
    }

}
