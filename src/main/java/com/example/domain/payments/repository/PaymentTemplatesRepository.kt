/*
 * Declares the suspending operations for saving, paging through, deleting and renaming payment
 * templates; delete takes a String id while rename takes a Long id.
 */
package com.example.domain.payments.repository

import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet

interface PaymentTemplatesRepository {
    suspend fun saveTemplate(template: PaymentTemplate)
    suspend fun getTemplates(pageNumber: Int, pageSize: Int): PaymentTemplateGet
    suspend fun deleteTemplate(templateId: String)
    suspend fun updateTemplate(templateId: Long, name: String)
}
