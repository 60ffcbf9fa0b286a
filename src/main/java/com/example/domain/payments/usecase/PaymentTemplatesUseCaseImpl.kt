/*
 * Implements the template use case by passing every call straight to the injected repository, with
 * no validation, mapping or error handling in between, so repository failures reach the caller
 * unchanged.
 */
package com.example.domain.payments.usecase

import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.repository.PaymentTemplatesRepository

class PaymentTemplatesUseCaseImpl(
    private val paymentTemplatesRepository: PaymentTemplatesRepository
) : PaymentTemplatesUseCase {
    override suspend fun saveTemplate(template: PaymentTemplate) {
        // Returning the Unit result of the repository call is the same as just calling it.
        return paymentTemplatesRepository.saveTemplate(template)
    }

    override suspend fun getTemplates(pageNumber: Int, pageSize: Int): PaymentTemplateGet {
        return paymentTemplatesRepository.getTemplates(pageNumber, pageSize)
    }

    override suspend fun deleteTemplate(templateId: String) {
        paymentTemplatesRepository.deleteTemplate(templateId)
    }

    override suspend fun updateTemplate(templateId: Long, name: String) {
        paymentTemplatesRepository.updateTemplate(templateId, name)
    }

}
