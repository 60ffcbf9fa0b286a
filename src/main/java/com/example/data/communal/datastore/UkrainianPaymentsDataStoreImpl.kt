/*
 * Adapts the domain's Ukrainian payments operations to the HTTP layer. Each method wraps its
 * request in a BaseRequest under the data field, awaits the matching NewPaymentsApi suspend call,
 * and converts the response into a domain model with an extension function. Aside from the
 * injected api and Gson, no state is shared, so the calls can be made in any order. Nothing here
 * catches exceptions, so any failure from the api call or a conversion reaches the caller.
 */
package com.example.data.communal.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.communal.api.NewPaymentsApi
import com.example.data.communal.model.request.AddToBasketRequest
import com.example.data.communal.model.request.SendDivisionServicesRequest
import com.example.data.communal.model.request.SendPrevSearchRequest
import com.example.data.communal.model.request.SendPropertyNewRequest
import com.example.data.communal.model.request.ukraine.CreatePayByCompanyNewRequest
import com.example.data.communal.model.request.ukraine.SearchCompaniesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsBySourceTemplatesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsServiceInfoRequest
import com.example.data.convertions.toCreateByCompany
import com.example.data.convertions.toModel
import com.example.data.convertions.toPushToBucket
import com.example.data.convertions.toTemplate
import com.example.data.facade.UkrainianPaymentsDataStore
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.google.gson.Gson

/**
 * Gson is handed only to toCreateByCompany. The template, basket and company conversions take no
 * Gson.
 */
class UkrainianPaymentsDataStoreImpl(
    private val newPaymentsApi: NewPaymentsApi,
    private val gson: Gson
) : BaseDataStore(), UkrainianPaymentsDataStore {

    /**
     * The response goes through toCreateByCompany(gson), the same conversion used by the other
     * CreatedPayment methods in this class.
     */
    override suspend fun sendPropertyNew(sendPropertyRequest: SendPropertyNewRequest): CreatedPayment {
        val baseRequest = BaseRequest(data = sendPropertyRequest)
        return (newPaymentsApi.sendProperty(baseRequest)).toCreateByCompany(gson)

    }

    override suspend fun sendDivisionServices(sendPropertyRequest: SendDivisionServicesRequest): CreatedPayment {

        val baseRequest = BaseRequest(data = sendPropertyRequest)
        return newPaymentsApi.sendDivisionServices(baseRequest).toCreateByCompany(gson)
    }

    override suspend fun sendPrevSearch(sendPrevRequest: SendPrevSearchRequest): CreatedPayment {

        val baseRequest = BaseRequest(data = sendPrevRequest)
        return newPaymentsApi.sendPrevSearch(baseRequest).toCreateByCompany(gson)

    }

    /**
     * Each response element is converted on its own by map, so order and size are kept. An empty
     * response gives an empty list.
     */
    override suspend fun getTemplatesBySource(ukrainianCreateByTemplateRequest: UkrainianPaymentsBySourceTemplatesRequest): List<UkrainianPaymentTemplateNew> {
        val baseRequest = BaseRequest(data = ukrainianCreateByTemplateRequest)
        return newPaymentsApi.getTemplatesBySource(baseRequest).map { it.toTemplate() }
    }

    override suspend fun createPayByCompanyNew(createPayByCompanyNewRequest: CreatePayByCompanyNewRequest): CreatedPayment {
        val baseRequest = BaseRequest(data = createPayByCompanyNewRequest)
        return newPaymentsApi.createPayByCompanyNew(baseRequest).toCreateByCompany(gson)
    }

    /**
     * Although this is a lookup, the result is still a CreatedPayment built by
     * toCreateByCompany(gson).
     */
    override suspend fun getServiceInfo(request: UkrainianPaymentsServiceInfoRequest): CreatedPayment {
        val baseRequest = BaseRequest(data = request)
        return newPaymentsApi.getServiceInfo(baseRequest).toCreateByCompany(gson)
    }

    /**
     * The basket result uses its own conversion, toPushToBucket, and produces a
     * PushedToBucketModel rather than a CreatedPayment.
     */
    override suspend fun addPaymentToBasket(request: AddToBasketRequest): PushedToBucketModel {
       val baseRequest = BaseRequest(data = request)
        return newPaymentsApi.addPaymentToBasket(baseRequest).toPushToBucket()
    }

    /**
     * As with the templates, each company is mapped one by one through toModel, keeping the
     * response order.
     */
    override suspend fun searchCompanies(searchCompaniesRequest: SearchCompaniesRequest): List<SearchCompanyModel> {
        val baseRequest = BaseRequest(data = searchCompaniesRequest)
        return newPaymentsApi.searchCompanies(baseRequest).map { it.toModel() }
    }

}
