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

/**
 * Mapping is positional, so the order must match the RecentTopupModel constructor.
 */
fun ApiRecentTopups.toRecentTopup(): RecentTopupModel = RecentTopupModel(
    number, lastAmount, lastTimestampMs, count
)

/**
 * A missing denominations list stays null here rather than becoming empty.
 */
fun ApiCheckPhone.toCheckModel(): CheckPhoneModel = CheckPhoneModel(
    country = country,
    countryId = country_id,
    operator = operator,
    operatorId = operator_id,
    operatorLogo = operator_logo,
    minValue = min_value,
    cancelTimer = cancelTimer,
    maxValue = max_value,
    paymentId = payment_id,
    denominationCurrency = denomination_currency,
    denominations = denominations?.map { it.toDenomination() },
    operatorNameEn = operatorNameEn,
    operatorNameUk = operatorNameUk,
    topUpper = topupper,
    currency = currency
)

/**
 * The model's messageError comes from cancelTimer and showError from showAnimation; the names
 * differ on purpose of this mapping and must be kept paired.
 */
fun SendMobPayResponse.toModel(): SendMobPayModel = SendMobPayModel(
    paymentId = paymentId,
    messageError = cancelTimer,
    showError = showAnimation
)

fun MobGetCommissionResponse.toModel(): MobGetCommissionModel = MobGetCommissionModel(
    commission, totalAmount, currency
)

/**
 * amount takes the commission-inclusive value, and a null showAnimation becomes an empty string.
 */
fun ApiGetInfo.toInfo(): ModelGetInfo = ModelGetInfo(
    country = country,
    countryId = country_id,
    operator = operator,
    operatorId = operator_id,
    destinationCurrency = destination_currency,
    cancelTimer = cancelTimer,
    amount = amount_with_commission,
    currency = currency,
    minValue = min_value,
    maxValue = max_value,
    topupper = topupper,
    denominations = denominations?.map { it.toDenomination() },
    showAnimation = showAnimation ?: ""
)

fun DenominationsApi.toDenomination() = DenominationsModel(
    id,
    amountUsd,
    amountLocal,
    currencyLocal
)
