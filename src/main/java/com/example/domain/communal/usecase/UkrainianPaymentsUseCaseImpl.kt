/*
 * Implements the communal-payments use case by handing each request to
 * UkrainianPaymentsRepository. Every call that returns a CreatedPayment has its service list
 * reordered before it reaches the caller. The reordering sorts services by order, then moves those
 * whose type equals Properties.SUM_PROPERTY to the end. getHints alone never touches the
 * repository.
 */
package com.example.domain.communal.usecase

import com.example.domain.communal.model.CreatedPayment
import com.example.domain.communal.model.CreatedPaymentServices
import com.example.domain.communal.model.Hints
import com.example.domain.communal.model.Properties
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.communal.model.ServiceInfoProperties
import com.example.domain.communal.model.UkrainianPaymentTemplateNew
import com.example.domain.communal.repository.UkrainianPaymentsRepository
import io.reactivex.Single

class UkrainianPaymentsUseCaseImpl(
    private val ukrainianPaymentsRepository: UkrainianPaymentsRepository
): UkrainianPaymentsUseCase {

     /**
      * Forwards source as given, null included, with no filtering of the returned templates.
      */
     override suspend fun getTemplatesBySource(source: String?): List<UkrainianPaymentTemplateNew> {
        return ukrainianPaymentsRepository.getTemplatesBySource(source)
    }

    override suspend fun searchCompanies(source: String?, query: String?): List<SearchCompanyModel> {
        return ukrainianPaymentsRepository.searchCompanies(source, query)
    }

    override suspend fun createPayByCompanyNew(
        companyID: String?, searchStr: String?,
        companyOwner: String?, source: String?
    ): CreatedPayment {

        // Because this method returns CreatedPayment, the sort() call resolves to the
        // CreatedPayment extension, not the Single one.
        return ukrainianPaymentsRepository.createPayByCompanyNew(
            companyID, searchStr, companyOwner,
            source
        ).sort()
    }

    override suspend fun getServiveInfo(
        templateID: String?,
        companyOwner: String?,
        serviceId: String?,
        personalAcccont: String?,
        source: String?
    ): CreatedPayment {

        return ukrainianPaymentsRepository.getServiveInfo(
            templateID,
            companyOwner,
            serviceId,
            personalAcccont,
            source
        ).sort()
    }

    override suspend fun addPaymentToBasket(
        companyID: String?,
        templateId: String?,
        companyOwner: String?,
        hashPan: String?,
        payment: CreatedPayment?,
        serviceId: String?
    ): PushedToBucketModel {

        // The basket result is returned as the repository gives it, with no reordering.
        return ukrainianPaymentsRepository.addPaymentToBasket(
            companyID,
            templateId,
            companyOwner,
            hashPan,
            payment,
            serviceId
        )
    }

    override suspend fun sendDivisionServices(
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?,
        selectedDivision: String?,
        selectedService: String?
    ): CreatedPayment {

        return ukrainianPaymentsRepository.sendDivisionServices(
            companyOwner,
            companyId,
            property,
            taskReference,
            selectedService,
            selectedDivision
        ).sort()
    }

    /**
     * Builds one Hints per input number, in input order, without calling the repository;
     * fromCallable defers the mapping until subscription, and an empty list yields an empty list.
     */
    override fun getHints(hints: List<Int>): Single<List<Hints>> {
        return Single.fromCallable {
            hints.map { hint ->
                Hints(hint, "")
            }
        }
    }

    override suspend fun sendPropertyNew(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment {

        // Takes the same arguments as sendPrevSearch but calls a different repository method; both
        // results are reordered the same way.
        return ukrainianPaymentsRepository.sendPropertyNew(
            prewSearch,
            companyOwner,
            companyId,
            property,
            taskReference
        ).sort()
    }

    override suspend fun sendPrevSearch(
        prewSearch: Boolean?,
        companyOwner: String?,
        companyId: String?,
        property: List<ServiceInfoProperties>?,
        taskReference: String?
    ): CreatedPayment {

        return ukrainianPaymentsRepository.sendPrevSearch(
            prewSearch,
            companyOwner,
            companyId,
            property,
            taskReference
        ).sort()
    }

    /**
     * Applies the same reordering as the CreatedPayment extension, but inside map, so it runs when
     * the Single emits.
     */
    private fun Single<CreatedPayment>.sort(): Single<CreatedPayment> {
        return this.map {
            it.copy(
                services = it.services?.copy(
                    service = it.services.service
                        ?.sortedBy { it.order }
                        ?.sortedBy { it.type == Properties.SUM_PROPERTY }
                )
            )
        }
    }

    /**
     * sortedBy is stable, so the second pass keeps the order ranking within each group, with false
     * sorting before true. For example, services (order 2, SUM), (order 1, other), (order 3,
     * other) become 1, 2, 3 and then 1, 3, 2. A null services or service list stays null.
     */
    fun CreatedPayment.sort(): CreatedPayment {
        return this.copy(
            services = this.services?.copy(
                service = this.services.service
                    ?.sortedBy { it.order }
                    ?.sortedBy { it.type == Properties.SUM_PROPERTY }
            )
        )
    }
}
