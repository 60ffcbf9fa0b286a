/*
 * Declares the suspending template operations exposed to callers, with signatures that match the
 * repository's one for one so an implementation can delegate directly.
 */
package com.example.domain.payments.usecase

import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet

interface PaymentTemplatesUseCase {
    suspend fun saveTemplate(template: PaymentTemplate)
    suspend fun getTemplates(pageNumber: Int, pageSize: Int): PaymentTemplateGet
    suspend fun deleteTemplate(templateId: String)
    suspend fun updateTemplate(templateId: Long, name: String)
}
