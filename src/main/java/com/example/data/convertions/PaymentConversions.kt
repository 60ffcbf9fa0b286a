package com.example.data.convertions

import com.example.data.payment.model.RepeatPaymentParamsResponse
import com.example.data.payment.model.RepeatPaymentResponse
import com.example.data.payments.model.request.PaymentTemplateRequest
import com.example.data.payments.model.response.PaymentTemplateGetResponse
import com.example.data.payments.model.response.PaymentTemplateResponse
import com.example.domain.commonwallet.model.PaymentRepeatType
import com.example.domain.payment.model.RepeatPaymentModel
import com.example.domain.payment.model.RepeatPaymentParamsModel
import com.example.domain.payments.model.PaymentTemplate
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo

/**
 * Field names are the same in both layers: receiverPan and hashPan go out under their own
 * names.
 */
fun PaymentTemplate.toPaymentTemplateRequest() = PaymentTemplateRequest(
    name = name,
    receiverPan = receiverPan,
    hashPan = hashPan,
)

/**
 * A missing template list or paging field becomes an empty list or 0, so callers never see null
 * here.
 */
fun PaymentTemplateGetResponse.toModel(): PaymentTemplateGet = PaymentTemplateGet(
    templates = templates?.map { it.toModel() } ?: emptyList(),
    pageNumber = pageNumber ?: 0,
    maxPageSize = maxPageSize ?: 0,
)

/**
 * The template response carries no amount or sender card, so both are set to fixed defaults for
 * every template.
 */
fun PaymentTemplateResponse.toModel() = PaymentTemplateInfo(
    id = id,
    name = name,
    type = type,
    receiverPan = receiverPan,
    amount = 0.0,
    senderHashPan = null
)

/**
 * params stays null when the response has none; repeatType is resolved through
 * PaymentRepeatType.getByType.
 */
fun RepeatPaymentResponse.toModel() = RepeatPaymentModel(
    repeatType = PaymentRepeatType.getByType(repeatType),
    params = params?.toModel()
)

fun RepeatPaymentParamsResponse.toModel() = RepeatPaymentParamsModel(
    debitPan = debitPan,
    debitHashPan = debitHashPan,
    creditPan = creditPan,
    amount = amount,
    currency = currency,
    phone = phone,
    clientAddrId = clientAddrId,
    templateId = templateId
)
