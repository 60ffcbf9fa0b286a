/*
 * Declares a coroutine-based payment flow: every method is a suspend function returning its value
 * directly instead of an RxJava type. Callers must run these calls inside a coroutine, and any
 * failure reaches them as an exception. Most steps produce a CreatedPayment, and
 * addPaymentToBasket takes one to produce a PushedToBucketModel. Every parameter is nullable, so
 * the interface itself requires no argument.
 */
package com.example.domain.communal.repository

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.UkrainianPaymentTemplateNew

interface UkrainianPaymentsRepository {
    suspend fun getTemplatesBySource(source: String?): List<UkrainianPaymentTemplateNew>
    suspend fun getServiveInfo(
        templateID: String?,
        companyOwner: String?,
        serviceId: String?,
        personalAcccont: String?,
        source: String?
    ): CreatedPayment
    suspend fun addPaymentToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String?,
        hashPan: String?,
        payment: CreatedPayment?,
        serviceId: String?
    ): PushedToBucketModel
    suspend fun searchCompanies(source: String?, query: String?): List<SearchCompanyModel>
    /**
     * sendPrevSearch and sendPropertyNew have identical parameter lists and are told apart only by
     * which method is called.
     */
    suspend fun sendPrevSearch(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment
    suspend fun sendPropertyNew(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment
    /**
     * Adds selectedService and selectedDivision to the inputs of the two methods above, dropping
     * prewSearch.
     */
    suspend fun sendDivisionServices(
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
        selectedService: String?,
        selectedDivision: String?
    ): CreatedPayment
    suspend fun createPayByCompanyNew(
            companyID: String?,
            searchStr: String?,
            companyOwner: String?,
            source: String?
    ): CreatedPayment
}
