/*
 * Converts mobile top-up API responses for recent top-ups, phone checks, sending a payment,
 * commission and payment info into the mob_pay domain models. Fields are mostly copied one to one.
 * The phone check and info conversions both reuse toDenomination for their denomination lists, and
 * only the info conversion gives a missing showAnimation a default.
 */
package com.example.data.convertions

import com.example.data.commonwallet.model.response.ApiCheckPhone
import com.example.data.commonwallet.model.response.ApiGetInfo
import com.example.data.commonwallet.model.response.ApiRecentTopups
import com.example.data.commonwallet.model.response.DenominationsApi
import com.example.data.commonwallet.model.response.MobGetCommissionResponse
import com.example.data.commonwallet.model.response.SendMobPayResponse
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.DenominationsModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.ModelGetInfo
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel

fun ApiRecentTopups.toRecentTopup(): RecentTopupModel = RecentTopupModel(
    number, lastAmount, lastTimestampMs, count
)

/**
 * A null denominations list stays null here rather than becoming empty, so callers must still
 * handle its absence.
 */
fun ApiCheckPhone.toCheckModel(): CheckPhoneModel = CheckPhoneModel(
    country = country,
    country_id = country_id,
    operator = operator,
    operator_id = operator_id,
    operator_logo = operator_logo,
    min_value = min_value,
    cancelTimer = cancelTimer,
    max_value = max_value,
    payment_id = payment_id,
    denomination_currency = denomination_currency,
    denominations = denominations?.map { it.toDenomination() },
    operatorNameEn = operatorNameEn,
    operatorNameUk = operatorNameUk,
    topupper = topupper,
    currency = currency
)

/**
 * showAnimation is passed through unchanged here, while toInfo replaces a missing value with an
 * empty string.
 */
fun SendMobPayResponse.toModel(): SendMobPayModel = SendMobPayModel(
    paymentId = paymentId,
    cancelTimer = cancelTimer,
    showAnimation = showAnimation
)

fun MobGetCommissionResponse.toModel(): MobGetCommissionModel = MobGetCommissionModel(
    commission, totalAmount, currency
)

/**
 * Only showAnimation gets a default; every other field, including a null denominations list, keeps
 * its nullability.
 */
fun ApiGetInfo.toInfo(): ModelGetInfo = ModelGetInfo(
    country = country,
    country_id = country_id,
    operator = operator,
    operator_id = operator_id,
    destination_currency = destination_currency,
    cancelTimer = cancelTimer,
    amount_with_commission = amount_with_commission,
    currency = currency,
    min_value = min_value,
    max_value = max_value,
    topupper = topupper,
    denominations = denominations?.map { it.toDenomination() },
    showAnimation = showAnimation ?: ""
)

/**
 * This is a positional copy, so the argument order must match the DenominationsModel constructor:
 * id, USD amount, local amount, local currency.
 */
fun DenominationsApi.toDenomination() = DenominationsModel(
    id,
    amountUsd,
    amountLocal,
    currencyLocal
)
