/*
 * Implements InstantPaymentsRepository by packing each call's arguments into one request object
 * and handing it to the matching InstantPaymentsDataStore method, returning that method's result
 * unchanged. The IBAN and payment calls stamp a fixed action string into their request, while the
 * template calls send only their own fields. No state is kept besides the injected store, so calls
 * are independent of each other; sendPay and confirmPay/cancelPay take the paymentId and
 * confirmRef values that the constructor and send-pay response models carry.
 */
package com.example.data.instantPayments.repository

import com.example.data.convertions.toRequest
import com.example.data.facade.InstantPaymentsDataStore
import com.example.data.instantPayments.model.request.AddTemplateRequest
import com.example.data.instantPayments.model.request.AdditionalIbanConstructorRequest
import com.example.data.instantPayments.model.request.AdditionalIbanPayResultRequest
import com.example.data.instantPayments.model.request.AdditionalIbanRequest
import com.example.data.instantPayments.model.request.AdditionalIbanSendPayRequest
import com.example.data.instantPayments.model.request.DeleteTemplateRequest
import com.example.data.instantPayments.model.request.GetByTemplatesRequest
import com.example.data.instantPayments.model.request.GetTemplatesRequest
import com.example.data.instantPayments.model.request.InstantPaginationRequest
import com.example.data.instantPayments.model.request.UpdateTemplateRequest
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.example.domain.instantPayments.repository.InstantPaymentsRepository

/**
 * dataStore is the only collaborator; every method is a suspend call that finishes when the
 * store's call finishes, and any exception it throws passes straight through.
 */
class InstantPaymentsRepositoryImpl(
    private val dataStore: InstantPaymentsDataStore
): InstantPaymentsRepository {
    /**
     * Uses the same request type as getIbanByPhone, told apart only by the action string; phone
     * goes in unchanged, null included, and the result is a list rather than one item.
     */
    override suspend fun getAdditionalIban(phone: String?): List<AdditionalIban> = dataStore.getAdditionalIban(
        AdditionalIbanRequest("get_additional_ibans", phone)
    )

    override suspend fun getIbanByPhone(phone: String?): AdditionalIban = dataStore.getIbanByPhone(
        AdditionalIbanRequest("get_iban_by_phone", phone)
    )

    /**
     * The return type is inferred from the store call and has to match the interface's
     * declaration; the id goes in unchanged, null included.
     */
    override suspend fun deleteTemplate(templateId: String?) = dataStore.deleteTemplate(
        DeleteTemplateRequest(id = templateId)
    )

    /**
     * Sends the id and the new name together in one request, with no action string set.
     */
    override suspend fun updateTemplate(
        templateId: String?,
        name: String?
    ) = dataStore.updateTemplate(
        UpdateTemplateRequest(id = templateId, name = name)
    )

    /**
     * Nullable arguments are passed through unchanged and only amount is required.
     */
    override suspend fun getConstructor(
        hashPanA: String?,
        amount: Double,
        currency: String?,
        ibanB: String?,
        details: String?,
        uniqId: String?,
        itnB: String?,
        receiver: String?,
        pmProcessing: String?,
        itnBEncoded: String?,
        byPhone: Boolean?,
        templateId: String?,
    ): AdditionalIbanConstructor = dataStore.getConstructor(
        AdditionalIbanConstructorRequest(
            action = "get_constructor",
            amount = amount,
            currency = currency,
            details = details,
            hashPanA = hashPanA,
            ibanB = ibanB,
            uniqId = uniqId,
            itnB = itnB,
            receiver = receiver,
            pmProcessing = pmProcessing,
            itnBEncoded = itnBEncoded,
            byPhone = byPhone,
            templateId = templateId,
        )
    )

    /**
     * Looks up by template id and returns the store's list of SearchCompanyModel as it comes.
     */
    override suspend fun getByTemplate(id: String?): List<SearchCompanyModel> = dataStore.getByTemplate(
        GetByTemplatesRequest(id = id)
    )

    /**
     * newLimits is converted element by element with toRequest, keeping order: null stays null and
     * an empty list stays empty, so two limit inputs become two request entries. amount is the
     * only non-null argument; the rest pass through unchanged.
     */
    override suspend fun sendPay(
        amount: Double,
        currency: String?,
        paymentId: String?,
        confirmRef: String?,
        pmProcessing: String?,
        newLimits: List<InstantPaymentLimitInput>?,
        byPhone: Boolean?,
        templateId: String?,
    ): AdditionalIbanSendPay = dataStore.sendPay(
        AdditionalIbanSendPayRequest(
            action = "send_pay",
            amount = amount,
            currency = currency,
            paymentId = paymentId,
            confirmRef = confirmRef,
            pmProcessing = pmProcessing,
            newLimits = newLimits?.map { it.toRequest() },
            byPhone = byPhone,
            templateId = templateId,
        )
    )

    /**
     * confirmPay and cancelPay build the same request and differ only in the action, so
     * swapping the two strings swaps the outcome.
     */
    override suspend fun confirmPay(paymentId: String?): AdditionalIbanPayResult = dataStore.confirmPay(
        AdditionalIbanPayResultRequest(
            action = "confirm_pay",
            paymentId = paymentId,
        )
    )

    /**
     * Returns the same result type as confirmPay, so callers tell the two outcomes apart by which
     * method they called, not by the type of the result.
     */
    override suspend fun cancelPay(paymentId: String?): AdditionalIbanPayResult = dataStore.cancelPay(
        AdditionalIbanPayResultRequest(
            action = "cancel_pay",
            paymentId = paymentId,
        )
    )

    /**
     * Arguments are matched to AddTemplateRequest by name, so receiverItnEncoded sitting in a
     * different position here than in the request has no effect; none of the values is checked for
     * null.
     */
    override suspend fun addTemplate(
        name: String?,
        receiverIban: String?,
        receiverItn: String?,
        receiverItnEncoded: String?,
        receiverName: String?,
        receiverPurpose: String?,
        receiverUniqId: String?
    ) = dataStore.addTemplate(
        AddTemplateRequest(
            name = name,
            receiverIban = receiverIban,
            receiverItn = receiverItn,
            receiverName = receiverName,
            receiverPurpose = receiverPurpose,
            receiverUniqId = receiverUniqId,
            receiverItnEncoded = receiverItnEncoded,
        )
    )

    /**
     * Pagination is nested in its own object, so getTemplates(2, 20) sends pageNumber 2 and
     * pageSize 20 inside pagination.
     */
    override suspend fun getTemplates(
        pageNumber: Int,
        pageSize: Int
    ): GetInstantTemplates = dataStore.getTemplates(
        GetTemplatesRequest(
            pagination = InstantPaginationRequest(
                pageNumber = pageNumber,
                pageSize = pageSize
            )
        )
    )
}
