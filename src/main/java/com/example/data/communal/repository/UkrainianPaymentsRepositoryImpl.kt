/*
 * Adapts the domain payments repository to the data layer. Each method packs its nullable
 * arguments into one request object, hands it to the single injected data store and returns that
 * store's result as is. The class holds no state besides the store and adds no caching, retries or
 * error handling, so any exception from the store or from a request conversion reaches the caller.
 * The last three methods share one pattern: they default null identifiers to empty strings and map
 * each ServiceInfoProperties item to its request form before sending.
 */
package com.example.data.communal.repository

import com.example.data.communal.model.request.AddToBasketRequest
import com.example.data.communal.model.request.AddToBasketServicesRequest
import com.example.data.communal.model.request.SendDivisionServicesRequest
import com.example.data.communal.model.request.SendPrevSearchRequest
import com.example.data.communal.model.request.SendPropertyNewRequest
import com.example.data.communal.model.request.ukraine.CreatePayByCompanyNewRequest
import com.example.data.communal.model.request.ukraine.SearchCompaniesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsBySourceTemplatesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsServiceInfoRequest
import com.example.data.convertions.toServiceInfoPropertiesRequest
import com.example.data.convertions.toCreatedPaymentRequest
import com.example.data.facade.UkrainianPaymentsDataStore
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.repository.UkrainianPaymentsRepository

class UkrainianPaymentsRepositoryImpl(
    private val ukrainianPaymentsDataStore: UkrainianPaymentsDataStore
) : UkrainianPaymentsRepository {

    /**
     * A null source is put into the request unchanged rather than replaced by a default.
     */
    override suspend fun getTemplatesBySource(
        source: String?,
    ): List<UkrainianPaymentTemplateNew> = ukrainianPaymentsDataStore.getTemplatesBySource(
        UkrainianPaymentsBySourceTemplatesRequest(
            source = source
        )
    )

    /**
     * searchStr is sent as the request's queryString field. All four values may be null and are
     * forwarded without defaults.
     */
    override suspend fun createPayByCompanyNew(
        companyID: String?,
        searchStr: String?,
        companyOwner: String?,
        source: String?,
    ): CreatedPayment = ukrainianPaymentsDataStore.createPayByCompanyNew(
        CreatePayByCompanyNewRequest(
            companyID = companyID,
            companyOwner = companyOwner,
            queryString = searchStr,
            source = source
        )
    )

    /**
     * Builds a basket request that holds exactly one service entry. payment must be non-null,
     * because payment!! throws NullPointerException before the store is called. A null companyID
     * is replaced by a fixed fallback ID, so the entry never carries a null company. The service
     * fields are positional, so their order must match the AddToBasketServicesRequest constructor;
     * reordering its String parameters would still compile but would misplace values. If
     * payment.services is null, null is sent; otherwise the conversion also receives the whole
     * payment.
     */
    override suspend fun addPaymentToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String?,
        hashPan: String?,
        payment: CreatedPayment?,
        serviceId: String?,
    ): PushedToBucketModel = ukrainianPaymentsDataStore.addPaymentToBasket(
        AddToBasketRequest(
            hashPan,
            listOf(
                AddToBasketServicesRequest(
                    companyID ?: "2068944",
                    templateId,
                    serviceId,
                    companyOwner,
                    payment!!.taskReference.toString(),
                    payment.head,
                    payment.needIdentification,
                    payment.services?.toCreatedPaymentRequest(payment)
                )
            )
        )
    )

    /**
     * Fields are renamed on the way: templateID becomes templateId and personalAcccont becomes
     * personalAccount. Nothing is defaulted.
     */
    override suspend fun getServiveInfo(
        templateID: String?,
        companyOwner: String?,
        serviceId: String?,
        personalAcccont: String?,
        source: String?,
    ): CreatedPayment = ukrainianPaymentsDataStore.getServiceInfo(
        UkrainianPaymentsServiceInfoRequest(
            templateId = templateID,
            companyOwner = companyOwner,
            serviceId = serviceId,
            personalAccount = personalAcccont,
            source = source
        )
    )

    /**
     * Both arguments may be null and are forwarded without trimming or validation.
     */
    override suspend fun searchCompanies(
        source: String?,
        query: String?
    ): List<SearchCompanyModel> = ukrainianPaymentsDataStore.searchCompanies(
        SearchCompaniesRequest(
            source = source,
            queryString = query
        )
    )

    override suspend fun sendPropertyNew(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment {
        // A null prewSearch becomes false, a null owner or id becomes an empty string, and a null
        // property list becomes an empty list. Only taskReference can reach the request as null;
        // for example, all-null inputs give prevSearch false, companyId "" and property [].
        return ukrainianPaymentsDataStore.sendPropertyNew(
            SendPropertyNewRequest(
                prevSearch = prewSearch ?: false,
                companyOwner = companyOwner ?: "",
                companyId = companyId ?: "",
                taskReference = taskReference,
                property = property.orEmpty().map { it.toServiceInfoPropertiesRequest() }
            )
        )
    }

    override suspend fun sendDivisionServices(
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
        selectedService: String?,
        selectedDivision: String?,
    ): CreatedPayment {
        // This uses the same defaulting as sendPropertyNew but has no prevSearch flag.
        // selectedService and selectedDivision are passed through even when null.
        return ukrainianPaymentsDataStore.sendDivisionServices(
            SendDivisionServicesRequest(
                companyId = companyId ?: "",
                companyOwner = companyOwner ?: "",
                taskReference = taskReference,
                selectedDivision = selectedDivision,
                selectedService = selectedService,
                property = property.orEmpty().map { it.toServiceInfoPropertiesRequest() }
            )
        )
    }

    override suspend fun sendPrevSearch(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment {
        // This builds the same field set as sendPropertyNew, but as a SendPrevSearchRequest sent
        // through sendPrevSearch, so identical inputs still go out as a different call.
        return ukrainianPaymentsDataStore.sendPrevSearch(
            SendPrevSearchRequest(
                prevSearch = prewSearch ?: false,
                companyOwner = companyOwner ?: "",
                companyId = companyId ?: "",
                taskReference = taskReference,
                property = property.orEmpty().map { it.toServiceInfoPropertiesRequest() }
            )
        )
    }
}
