/*
 * Converts help-army and payment-confirmation API responses into domain models through extension
 * functions. Most converters replace null response fields with empty strings, zero, false or empty
 * lists, so domain objects carry non-null values. Nested lists are mapped item by item through the
 * single-item converters: fund entries use toFund and personal fundraisers use toModel. Creating a
 * personal fund also builds a BaseConfirm from the same flat response. toPersonalFund can then
 * reduce that result to a plain PersonalFundModel. The converters hold no shared state and can be
 * called in any order.
 */
package com.example.data.convertions

import com.example.data.common.ApiPayConfirmationModel
import com.example.data.confirm.model.response.BaseConfirmTicketResponse
import com.example.data.help_army.model.response.ArchiveFundsResponse
import com.example.data.help_army.model.response.ClosePersonalFundResponse
import com.example.data.help_army.model.response.CreatePersonalFundResponse
import com.example.data.help_army.model.response.CreatePersonalPaymentResponse
import com.example.data.help_army.model.response.FundraiserResponse
import com.example.data.help_army.model.response.FundsResponse
import com.example.data.help_army.model.response.GetFundsResponse
import com.example.data.help_army.model.response.InfoResponse
import com.example.data.help_army.model.response.PaymentSuccessResponse
import com.example.data.help_army.model.response.PersonalFundResponse
import com.example.data.help_army.model.response.PreparePersonalFundResponse
import com.example.domain.base.AnimationType
import com.example.domain.common.ConfirmationPayModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.CreatePersonalPaymentModel
import com.example.domain.help_army.model.FundraiserModel
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PaymentStatistics
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel

/**
 * Copies all four fields one-to-one with no defaults, so any nulls in the API model pass straight
 * into ConfirmationPayModel.
 */
fun ApiPayConfirmationModel.toPayConfirm(): ConfirmationPayModel =
    ConfirmationPayModel(
        paymentStatus = paymentStatus,
        message = message,
        paymentId = paymentId,
        cancelTimer = cancelTimer
    )

//<region Помощь армии>
fun InfoResponse.toDomain(): PaymentStatistics = PaymentStatistics(
    people = allCount,
    money = allSumm,
    date = dt
)

/**
 * Null lists become empty and a missing userCanOpenPersonalFound becomes false. bankFounds and
 * charityFounds keep their names.
 */
fun GetFundsResponse.toFunds(): GetFundsModel = GetFundsModel(
    header = header,
    contributionsSumAllText = contributionsSumAllText,
    contributionsSumAll = contributionsSumAll,
    contributionsCountAll = contributionsCountAll,
    contributionsCountAllText = contributionsCountAllText,
    asOf = asOf,
    sentTo = sentTo,
    userCanOpenPersonalFound = userCanOpenPersonalFound ?: false,
    personalFunds = personalFounds?.map { it.toModel() } ?: listOf(),
    bankFounds = bankFounds?.map { it.toFund() } ?: listOf(),
    charityFounds = charityFounds?.map { it.toFund() } ?: listOf()
)

/**
 * Only flag gets a default (an empty string). Every other field is passed through as the response
 * holds it, so any nulls there reach FundsModel unchanged.
 */
fun FundsResponse.toFund(): FundsModel = FundsModel(
    name = name,
    fullName = fullName,
    icon = icon,
    descriptions = descriptions,
    contributionsSum = contributionsSum,
    contributionsCount = contributionsCount,
    flag = flag ?: "",
    statisticsTime = statisticsTime,
    shortName = shortName,
    purpose = purpose,
    contributions = contributions,
    dateStart = dateStart,
    dateEnd = dateEnd,
    ref = ref,
    pan = pan,
    link = link
)

/**
 * Each missing field becomes an empty string. A response with only name set still yields a
 * complete model whose other five fields are "".
 */
fun FundraiserResponse.toModel(): FundraiserModel = FundraiserModel(
    icon = icon ?: "",
    name = name ?: "",
    purpose = purpose ?: "",
    reference = reference ?: "",
    url = url ?: "",
    clientName = clientName ?: ""
)

/**
 * A missing maxSum becomes 0.0 and missing icons become an empty list. Callers that check against
 * maxSum should treat 0.0 as possibly meaning the server sent no limit.
 */
fun PreparePersonalFundResponse.toModel(): PreparePersonalFundModel = PreparePersonalFundModel(
    header = header ?: "",
    icons = icons ?: listOf(),
    text = text ?: "",
    maxSum = maxSum ?: 0.0
)

fun CreatePersonalFundResponse.toModel(): CreatePersonalFundWithConfirmModel =
    CreatePersonalFundWithConfirmModel(
        contributionsCount = contributionsCount ?: 0,
        contributionsSum = contributionsSum ?: 0.0,
        icon = icon ?: "",
        name = name ?: "",
        pan = pan ?: "",
        purpose = purpose ?: 0.0,
        reference = reference ?: "",
        url = url ?: "",
        confirm = BaseConfirm(
            message = message,
            confirmWay = ConfirmWayType.getByType(confirmWay),
            deepLink = deepLink,
            screen = ConfirmScreenType.getByType(screen),
            extra = extra?.toDomain(),
            confirmRef = confirmRef ?: "",
            tickets = tickets?.map(BaseConfirmTicketResponse::toDomain),
            confirmText = confirmText,
            videoCall = videoCall?.toDomain()
        ),
        clientName = clientName ?: ""
    )

/**
 * The confirmation data is dropped, and status is always set to ACTIVE rather than read from any
 * server value. The result therefore only fits a fund that has just been created.
 */
fun CreatePersonalFundWithConfirmModel.toPersonalFund(): PersonalFundModel = PersonalFundModel(
    clientName = clientName ?: "",
    contributionsCount = contributionsCount,
    contributionsSum = contributionsSum,
    icon = icon,
    name = name,
    pan = pan,
    purpose = purpose,
    reference = reference,
    url = url,
    status = FundraiserStatus.ACTIVE
)

/**
 * Unlike toPersonalFund, the status comes from the server value through
 * FundraiserStatus.getStatus. Numeric fields default to 0 and 0.0, and text fields default to "".
 */
fun PersonalFundResponse.toModel(): PersonalFundModel = PersonalFundModel(
    clientName = clientName ?: "",
    contributionsCount = contributionsCount ?: 0,
    contributionsSum = contributionsSum ?: 0.0,
    icon = icon ?: "",
    name = name ?: "",
    pan = pan ?: "",
    purpose = purpose ?: 0.0,
    reference = reference ?: "",
    url = url ?: "",
    status = FundraiserStatus.getStatus(status)
)

/**
 * All four identifiers default to "". A payment with no paymentId therefore gives an empty string,
 * not null.
 */
fun CreatePersonalPaymentResponse.toModel(): CreatePersonalPaymentModel = CreatePersonalPaymentModel(
    comissA = comissA ?: "",
    comissB = comissB ?: "",
    paymentId = paymentId ?: "",
    paymentTypeCode = paymentTypeCode ?: ""
)

fun ClosePersonalFundResponse.toModel(): ClosePersonalFundModel = ClosePersonalFundModel(
    header = header ?: "",
    text = text ?: ""
)

/**
 * The animation is chosen by AnimationType.getByName from the showAnimation value in the response.
 */
fun PaymentSuccessResponse.toModel(): PaymentSuccessModel = PaymentSuccessModel(
    subMessage = message,
    message = subMessage,
    animationType = AnimationType.getByName(showAnimation)
)

/**
 * userCanOpenPersonalFound is passed through unchanged, unlike toFunds, which turns null into
 * false. Archived personal funds are mapped with toFund into FundsModel, not into
 * PersonalFundModel.
 */
fun ArchiveFundsResponse.toModel(): ArchiveFundsModel = ArchiveFundsModel(
    charityFounds = charityFounds?.map { it.toFund() } ?: listOf(),
    personalFounds = personalFounds?.map { it.toFund() } ?: listOf(),
    userCanOpenPersonalFound = userCanOpenPersonalFound
)
//</endregion>
