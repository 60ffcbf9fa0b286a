package com.example.data.convertions

import com.example.data.instantPayments.model.request.PayLimitsRequest
import com.example.data.instantPayments.model.response.AdditionalIbanConstructorResponse
import com.example.data.instantPayments.model.response.AdditionalIbanPayResultResponse
import com.example.data.instantPayments.model.response.AdditionalIbanResponse
import com.example.data.instantPayments.model.response.AdditionalIbanSendPayResponse
import com.example.data.instantPayments.model.response.GetInstantTemplatesResponse
import com.example.data.instantPayments.model.response.InstantTemplateResponse
import com.example.data.instantPayments.model.response.LimitsExceededResponse
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.GetInstantTemplates
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.example.domain.instantPayments.model.InstantTemplate
import com.example.domain.instantPayments.model.LimitsExceededModel

/**
 * reciever is null when mpSepIbanPay is true and is the response's reciever otherwise.
 * recieverEdit always carries the response's reciever. A null byPhone gives byPhone false.
 */
fun AdditionalIbanResponse.toDomain() = AdditionalIban(
    appointment = appointment,
    defaultAmount = defaultAmount,
    directIbanPay = directIbanPay,
    mpSepIbanPay = mpSepIbanPay,
    iban = iban,
    ibanMask = ibanMask,
    ibanName = ibanName,
    logoUrl = logoUrl,
    bankLogoUrl = bankLogoUrl,
    reciever = if(mpSepIbanPay==true) null else reciever,
    uniqId = uniqId,
    details = details,
    infoBlock = infoBlock?.toInfoModel(),
    edrpouInnEncoded = edrpouInnEncoded,
    warningMessage = warningMessage,
    byPhone = byPhone == true,
    recieverEdit = reciever,
    tin = edrpouInn
)

/**
 * A null paymentId becomes "" and a null comissA becomes 0.0.
 */
fun AdditionalIbanConstructorResponse.toDomain() = AdditionalIbanConstructor(
    paymentId = paymentId ?: "",
    comissA = comissA ?: 0.0,
    duplicateWarning = duplicateWarning,
    infoText = infoText,
    pmProcessing = pmProcessing,
    limitsExceeded = limitsExceeded?.map { it.toDomain() }
)


/**
 * The limit value is sent as its toString() text in newLimit, with period.
 */
fun InstantPaymentLimitInput.toRequest() = PayLimitsRequest(
    newLimit = value.toString(),
    period = period
)

/**
 * The response names are the model names.
 */
fun LimitsExceededResponse.toDomain() = LimitsExceededModel(
    period = period,
    limitAmount = limitAmount,
    remainAmount = remainAmount,
    limitNbu = limitNbu
)

/**
 * baseConfirm is built only when confirmRef is present. A null cancelTimer becomes 0L.
 */
fun AdditionalIbanSendPayResponse.toDomain() = AdditionalIbanSendPay(
    saveTemplate = saveTemplate == true,
    cancelTimer = cancelTimer ?: 0L,
    animationType = AnimationType.getByName(showAnimation),
    baseConfirm = confirmRef?.let {
        // BaseConfirm takes its arguments by position: confirmRef first, the way mapped through
        // ConfirmWayType.getByType second and message sixth, with every other slot null.
        // Reordering BaseConfirm's parameters would shift these values without any error.
        // animationType is looked up by name from showAnimation whether or not a confirmation is
        // built.
        BaseConfirm(
            it,
            ConfirmWayType.getByType(confirmWay),
            null,
            null,
            null,
            message,
            null,
            null,
            null
        )
    }
)

fun GetInstantTemplatesResponse.toDomain() = GetInstantTemplates(
    templates = templates?.map { it.toDomain() },
    pageNumber = pageNumber,
    pageSize = pageSize
)

/**
 * Copies the four fields one for one, with no defaults applied to nulls.
 */
fun InstantTemplateResponse.toDomain() = InstantTemplate(
    id = id,
    name = name,
    type = type,
    receiverLogo = receiverLogo
)

/**
 * A null message becomes "", so the result never holds a null message.
 */
fun AdditionalIbanPayResultResponse.toDomain() = AdditionalIbanPayResult(
    message = message.orEmpty()
)
