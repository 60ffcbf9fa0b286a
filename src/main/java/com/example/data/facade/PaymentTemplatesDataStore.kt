/*
 * Unlike the other data stores, this is an abstract class extending BaseDataStore. Implementations
 * inherit BaseDataStore and implement save, rename, paged fetch and delete of payment templates.
 */
package com.example.data.facade

import com.example.data.base.BaseDataStore
import com.example.data.payments.model.request.PaymentTemplateDeleteRequest
import com.example.data.payments.model.request.PaymentTemplateRequest
import com.example.domain.payments.model.PaymentTemplateGet

abstract class PaymentTemplatesDataStore: BaseDataStore() {

    abstract suspend fun saveTemplate(body: PaymentTemplateRequest)
    /**
     * Only the template id and its new name are sent.
     */
    abstract suspend fun updateTemplate(templateId: Long, name: String)
    /**
     * Fetches one page of templates, chosen by page number and page size.
     */
    abstract suspend fun getTemplates(pageNumber: Int, pageSize: Int): PaymentTemplateGet
    abstract suspend fun deleteTemplate(body: PaymentTemplateDeleteRequest)
}
