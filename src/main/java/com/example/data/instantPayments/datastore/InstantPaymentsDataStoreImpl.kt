/*
 * Adapts the instant-payment data store interface to the HTTP-facing API for additional IBAN
 * lookups, payment sending and confirmation, and payment templates. Each method wraps its request
 * object in a BaseRequest under `data`, awaits the matching API call and converts the result into
 * domain types. The class keeps no state of its own, so calls need no particular order. Nothing
 * here catches errors, so any exception thrown by the API call reaches the caller unchanged.
 */
package com.example.data.instantPayments.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.facade.InstantPaymentsDataStore
import com.example.data.instantPayments.api.InstantPaymentsApi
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

/**
 * Holds only the API reference passed in by the constructor and adds no caching or retries.
 */
internal class InstantPaymentsDataStoreImpl(
    private val instantPaymentsApi: InstantPaymentsApi
) : InstantPaymentsDataStore {
    override suspend fun getAdditionalIban(request: AdditionalIbanRequest): List<AdditionalIban> {
        return instantPaymentsApi.getAdditionalIban(
            BaseRequest(
                data = request
            )
        ).map { it.toDomain() }
    }

    override suspend fun getIbanByPhone(request: AdditionalIbanRequest): AdditionalIban {
        return instantPaymentsApi.getIbanByPhone(BaseRequest(data = request)).toDomain()
    }

    override suspend fun getConstructor(request: AdditionalIbanConstructorRequest): AdditionalIbanConstructor {
        return instantPaymentsApi.getConstructor(BaseRequest(data = request)).toDomain()
    }

    override suspend fun sendPay(request: AdditionalIbanSendPayRequest): AdditionalIbanSendPay {
        return instantPaymentsApi.sendPay(BaseRequest(data = request)).toDomain()
    }

    /**
     * The confirmation goes through the API's payResult call, and its response is converted to
     * AdditionalIbanPayResult.
     */
    override suspend fun confirmPay(request: AdditionalIbanPayResultRequest): AdditionalIbanPayResult {
        return instantPaymentsApi.payResult(BaseRequest(data = request)).toDomain()
    }

    /**
     * The API response is not used. Success means only that the suspend call returned without
     * throwing.
     */
    override suspend fun addTemplate(request: AddTemplateRequest) {
        instantPaymentsApi.addTemplate(BaseRequest(data = request))
    }

    override suspend fun deleteTemplate(request: DeleteTemplateRequest) {
        instantPaymentsApi.deleteTemplate(BaseRequest(data = request))
    }

    override suspend fun getByTemplate(request: GetByTemplatesRequest): List<SearchCompanyModel> {
        return instantPaymentsApi.getByTemplate(BaseRequest(data = request)).map {
            it.toModel()
        }
    }

    override suspend fun updateTemplate(request: UpdateTemplateRequest) {
        instantPaymentsApi.updateTemplate(BaseRequest(data = request))
    }

    /**
     * Returns the whole templates response as one converted GetInstantTemplates object, not as a
     * list.
     */
    override suspend fun getTemplates(request: GetTemplatesRequest): GetInstantTemplates {
        return instantPaymentsApi.getTemplates(BaseRequest(data = request)).toDomain()
    }

    override suspend fun cancelPay(request: AdditionalIbanPayResultRequest): AdditionalIbanPayResult {
        return instantPaymentsApi.payResult(BaseRequest(data = request)).toDomain()
    }

}
