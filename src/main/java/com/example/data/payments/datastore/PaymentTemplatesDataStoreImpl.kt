/*
 * Adapts PaymentTemplatesApi to the PaymentTemplatesDataStore contract by wrapping each request in
 * BaseRequest before the call. Save and delete receive ready-made request objects, while get and
 * update build theirs from plain arguments. Only getTemplates maps the reply, through toModel,
 * into a domain PaymentTemplateGet.
 */
package com.example.data.payments.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.PaymentTemplatesDataStore
import com.example.data.payments.api.PaymentTemplatesApi
import com.example.data.payments.model.request.PaymentTemplateDeleteRequest
import com.example.data.payments.model.request.PaymentTemplateGetRequest
import com.example.data.payments.model.request.PaymentTemplatePaginationRequest
import com.example.data.payments.model.request.PaymentTemplateRequest
import com.example.data.payments.model.request.PaymentTemplateUpdateRequest
import com.example.domain.payments.model.PaymentTemplateGet

class PaymentTemplatesDataStoreImpl(
    private val paymentTemplatesApi: PaymentTemplatesApi
) : PaymentTemplatesDataStore() {

    override suspend fun saveTemplate(body: PaymentTemplateRequest) =
        paymentTemplatesApi.saveTemplate(BaseRequest(body))

    /**
     * Nests the paging values inside a pagination object; for example, page 2 with size 20 is sent
     * as pagination with page_number 2 and page_size 20.
     */
    override suspend fun getTemplates(pageNumber: Int, pageSize: Int): PaymentTemplateGet =
        PaymentTemplateGetRequest(
            PaymentTemplatePaginationRequest(
                pageNumber = pageNumber,
                pageSize = pageSize
            )
        )
            .let { BaseRequest(it) }
            .let { paymentTemplatesApi.getTemplates(it) }
            .toModel()

    override suspend fun deleteTemplate(body: PaymentTemplateDeleteRequest) =
        paymentTemplatesApi.deleteTemplate(BaseRequest(body))

    /**
     * Sets only the id and name, because the action field defaults to update.
     */
    override suspend fun updateTemplate(templateId: Long, name: String) =
        PaymentTemplateUpdateRequest(
            templateId = templateId,
            name = name
        )
            .let { BaseRequest(it) }
            .let { paymentTemplatesApi.updateTemplate(it) }
}
