/*
 * Repository for payment templates that hands each call to the injected data store, reshaping
 * arguments only where the store expects a request object.
 */
package com.example.data.payments.repository

import com.example.data.convertions.toPaymentTemplateRequest
import com.example.data.facade.PaymentTemplatesDataStore
import com.example.data.payments.model.request.PaymentTemplateDeleteRequest
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.repository.PaymentTemplatesRepository

class PaymentTemplatesRepositoryImpl(
    private val paymentTemplatesDataStore: PaymentTemplatesDataStore
) : PaymentTemplatesRepository {
    override suspend fun saveTemplate(template: PaymentTemplate) {
        // The domain template is converted to its request form by toPaymentTemplateRequest before
        // it reaches the store.
        paymentTemplatesDataStore.saveTemplate(template.toPaymentTemplateRequest())
    }

    override suspend fun getTemplates(pageNumber: Int, pageSize: Int) : PaymentTemplateGet {
        return paymentTemplatesDataStore.getTemplates(pageNumber, pageSize)
    }

    override suspend fun deleteTemplate(templateId: String) {
        // Delete wraps a String id in a request object, whereas updateTemplate passes a Long id
        // and the name directly.
        val request = PaymentTemplateDeleteRequest(
            templateId = templateId
        )
        paymentTemplatesDataStore.deleteTemplate(request)
    }

    override suspend fun updateTemplate(templateId: Long, name: String) {
        paymentTemplatesDataStore.updateTemplate(templateId, name)
    }
}
