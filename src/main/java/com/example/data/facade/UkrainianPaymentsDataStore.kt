/*
 * Declares the suspend contract for a payments flow: searching companies, loading templates by
 * source, fetching service info, sending search, property and division-service steps, adding a
 * payment to a basket and creating a payment by company. Each method takes a single request object
 * from the data layer and returns a domain model, so an implementation maps one to the other. Five
 * of the eight methods return CreatedPayment, which lets callers handle successive steps with one
 * result type.
 */
package com.example.data.facade

import com.example.data.communal.model.request.AddToBasketRequest
import com.example.data.communal.model.request.SendDivisionServicesRequest
import com.example.data.communal.model.request.SendPrevSearchRequest
import com.example.data.communal.model.request.SendPropertyNewRequest
import com.example.data.communal.model.request.ukraine.CreatePayByCompanyNewRequest
import com.example.data.communal.model.request.ukraine.SearchCompaniesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsBySourceTemplatesRequest
import com.example.data.communal.model.request.ukraine.UkrainianPaymentsServiceInfoRequest
import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.UkrainianPaymentTemplateNew

interface UkrainianPaymentsDataStore {

    /**
     * Returns a list of matching companies, so callers need to handle an empty list as well as a
     * filled one.
     */
    suspend fun searchCompanies(searchCompaniesRequest: SearchCompaniesRequest): List<SearchCompanyModel>

    suspend fun getTemplatesBySource(ukrainianCreateByTemplateRequest: UkrainianPaymentsBySourceTemplatesRequest): List<UkrainianPaymentTemplateNew>

    suspend fun getServiceInfo(request: UkrainianPaymentsServiceInfoRequest) : CreatedPayment

    suspend fun sendPrevSearch(sendPrevRequest: SendPrevSearchRequest) : CreatedPayment

    suspend fun sendPropertyNew(sendPropertyRequest: SendPropertyNewRequest) : CreatedPayment

    suspend fun sendDivisionServices(sendPropertyRequest: SendDivisionServicesRequest) : CreatedPayment

    suspend fun addPaymentToBasket(request: AddToBasketRequest) : PushedToBucketModel

    suspend fun createPayByCompanyNew(createPayByCompanyNewRequest: CreatePayByCompanyNewRequest): CreatedPayment
}
