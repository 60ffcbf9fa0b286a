/*
 * Declares the payment operations a caller drives. Template and company lookups return lists,
 * several steps each return a CreatedPayment, and addPaymentToBasket accepts such a CreatedPayment
 * and yields a PushedToBucketModel. Every method except getHints is a suspend function, while
 * getHints returns an RxJava Single, so callers work with both coroutines and Rx. Every parameter
 * except hints is nullable, which leaves null handling to implementations.
 */
package com.example.domain.communal.usecase

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.Hints
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import io.reactivex.Single

interface UkrainianPaymentsUseCase {
    suspend fun getTemplatesBySource(source: String?): List<UkrainianPaymentTemplateNew>
    suspend fun searchCompanies(source: String?, query: String?): List<SearchCompanyModel>
    suspend fun getServiveInfo(
        templateID: String?,
        companyOwner: String?,
        serviceId: String?,
        personalAcccont: String?,
        source: String?,
    ): CreatedPayment

    suspend fun sendDivisionServices(
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
        selectedDivision: String?,
        selectedService: String?,
    ): CreatedPayment

    suspend fun sendPrevSearch(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
    ): CreatedPayment

    suspend fun sendPropertyNew(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
    ): CreatedPayment

    suspend fun createPayByCompanyNew(
        companyID: String?,
        searchStr: String?,
        companyOwner: String?,
        source: String?,
    ): CreatedPayment

    /**
     * Takes a CreatedPayment, such as one returned by the methods above, so it is called after one
     * of them.
     */
    suspend fun addPaymentToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String?,
        hashPan: String?,
        payment: CreatedPayment?,
        serviceId: String?,
    ): PushedToBucketModel
    /**
     * The only non-suspend member: it takes a non-null list of Int keys and delivers its results
     * through a Single.
     */
    fun getHints(hints: List<Int>): Single<List<Hints>>


}
