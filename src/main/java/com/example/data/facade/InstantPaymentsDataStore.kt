/*
 * Declares the suspend contract for instant payments, split into template management and
 * additional-IBAN payments. Each method takes one request object from the data layer. addTemplate,
 * updateTemplate and deleteTemplate return Unit, so only a thrown exception signals their failure.
 * sendPay has its own request type. confirmPay and cancelPay take the same
 * AdditionalIbanPayResultRequest type and return the same AdditionalIbanPayResult.
 */
package com.example.data.facade

import com.example.data.instantPayments.model.request.AddTemplateRequest
import com.example.data.instantPayments.model.request.AdditionalIbanConstructorRequest
import com.example.data.instantPayments.model.request.AdditionalIbanPayResultRequest
import com.example.data.instantPayments.model.request.AdditionalIbanRequest
import com.example.data.instantPayments.model.request.AdditionalIbanSendPayRequest
import com.example.data.instantPayments.model.request.DeleteTemplateRequest
import com.example.data.instantPayments.model.request.GetByTemplatesRequest
import com.example.data.instantPayments.model.request.GetTemplatesRequest
import com.example.data.instantPayments.model.request.UpdateTemplateRequest
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates

/** suspend-контракт транспортного слоя «Мгновенных платежей». */
interface InstantPaymentsDataStore {
    suspend fun getTemplates(request: GetTemplatesRequest): GetInstantTemplates
    suspend fun addTemplate(request: AddTemplateRequest)
    suspend fun updateTemplate(request: UpdateTemplateRequest)
    suspend fun deleteTemplate(request: DeleteTemplateRequest)
    /**
     * Returns companies as SearchCompanyModel from the communal domain, not as an instant-payments
     * type.
     */
    suspend fun getByTemplate(request: GetByTemplatesRequest): List<SearchCompanyModel>
    /**
     * getIbanByPhone and getAdditionalIban take the same AdditionalIbanRequest. The first returns
     * a single AdditionalIban, and the second returns a list that may be empty.
     */
    suspend fun getIbanByPhone(request: AdditionalIbanRequest): AdditionalIban
    suspend fun getAdditionalIban(request: AdditionalIbanRequest): List<AdditionalIban>
    suspend fun sendPay(request: AdditionalIbanSendPayRequest): AdditionalIbanSendPay
    suspend fun confirmPay(request: AdditionalIbanPayResultRequest): AdditionalIbanPayResult
    suspend fun cancelPay(request: AdditionalIbanPayResultRequest): AdditionalIbanPayResult
    /**
     * getConstructor has its own request type and returns AdditionalIbanConstructor.
     */
    suspend fun getConstructor(request: AdditionalIbanConstructorRequest): AdditionalIbanConstructor
}
