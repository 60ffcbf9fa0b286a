/*
 * Declares the instant-payments operations offered to callers, with the same methods as
 * InstantPaymentsRepository. It differs in that phone, templateId and the template id are non-null
 * here, so callers must supply them before calling. All other parameters keep the repository's
 * nullability. Every method suspends, so calls must come from a coroutine.
 */
package com.example.domain.instantPayments.usecase

import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantPaymentLimitInput

interface InstantPaymentsUseCase {
    /**
     * A null phone is rejected at compile time here, although the repository type would accept
     * one.
     */
    suspend fun getAdditionalIban(phone: String): List<AdditionalIban>
    suspend fun getIbanByPhone(
        phone: String
    ): AdditionalIban
    suspend fun deleteTemplate(
        templateId: String
    )
    /**
     * templateId is required, but name may still be null.
     */
    suspend fun updateTemplate(
        templateId: String,
        name: String?
    )
    /**
     * Twelve parameters, mostly String?, are matched by position in implementations. The order
     * must stay the same as in the repository.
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
        id: String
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
     * pageNumber and pageSize are plain Ints with no range stated in the type.
     */
    suspend fun getTemplates(pageNumber: Int, pageSize: Int): GetInstantTemplates

    /**
     * The payment id, confirmation reference and optional new limits all travel together in one
     * call.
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
