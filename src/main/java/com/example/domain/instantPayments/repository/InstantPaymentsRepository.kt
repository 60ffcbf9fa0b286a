/*
 * Declares the data-access contract for instant payments: finding additional IBANs by phone,
 * managing saved templates, and handling a payment through getConstructor, sendPay, confirmPay and
 * cancelPay. sendPay, confirmPay and cancelPay each take a paymentId. Every method is a suspend
 * function, so it must be called from a coroutine. Almost every parameter is nullable, so an
 * implementation must decide what a missing value means.
 */
package com.example.domain.instantPayments.repository

import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantPaymentLimitInput

interface InstantPaymentsRepository {
    suspend fun getAdditionalIban(phone: String?): List<AdditionalIban>
    suspend fun getIbanByPhone(
        phone: String?
    ): AdditionalIban
    suspend fun deleteTemplate(
        templateId: String?
    )
    suspend fun updateTemplate(
        templateId: String?,
        name: String?
    )
    /**
     * amount and pmProcessing appear both here and in sendPay. byPhone and templateId are
     * optional.
     */
    suspend fun getConstructor(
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
        templateId: String?
    ): AdditionalIbanConstructor

    suspend fun getByTemplate(
        id: String?
    ): List<SearchCompanyModel>

    suspend fun addTemplate(
        name: String?,
        receiverIban: String?,
        receiverItn: String?,
        receiverItnEncoded: String?,
        receiverName: String?,
        receiverPurpose: String?,
        receiverUniqId: String?
    )

    /**
     * Paging is a page number plus a page size. Whether counting starts at zero or one is left to
     * the implementation.
     */
    suspend fun getTemplates(pageNumber: Int, pageSize: Int): GetInstantTemplates

    /**
     * newLimits may be null or may hold limit inputs sent along with the payment. confirmRef is
     * passed through as given.
     */
    suspend fun sendPay(
        amount: Double,
        currency: String?,
        paymentId: String?,
        confirmRef: String?,
        pmProcessing: String?,
        newLimits: List<InstantPaymentLimitInput>?,
        byPhone: Boolean?,
        templateId: String?
    ): AdditionalIbanSendPay

    suspend fun confirmPay(
        paymentId: String?
    ): AdditionalIbanPayResult

    suspend fun cancelPay(
        paymentId: String?
    ): AdditionalIbanPayResult
}
