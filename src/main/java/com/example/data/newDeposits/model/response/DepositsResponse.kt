/*
 * Maps the top-level deposits JSON reply, nesting deposits, open-deposit conditions, buttons, a
 * promo object and banners as their own response types.
 */
package com.example.data.newDeposits.model.response

import com.example.data.insurance.model.BannerResponse
import com.google.gson.annotations.SerializedName

/**
 * Any list or object may be null when its key is absent; some names differ from their keys, such
 * as buttons from open_deposit_buttons.
 */
data class DepositsResponse(
    @SerializedName("linked_deposits_available")
    val linkedDepositsAvailable: Boolean?,
    @SerializedName("deposits")
    val deposits: List<DepositResponse>?,
    @SerializedName("open_deposit_conditions")
    val openDepositConditions: List<DepositConditionResponse>?,
    @SerializedName("open_deposit_buttons")
    val buttons: List<ButtonResponse>?,
    @SerializedName("currency_exchange")
    val currencyExchangeBtn: ButtonResponse?,
    @SerializedName("promo_obj")
    val promoObj: DepositPromoObjResponse?,
    @SerializedName("banners")
    val banners: List<BannerResponse>?,
    @SerializedName("pens_open_deposit_conditions")
    val pensOpenDepositConditions: List<DepositConditionResponse>?
)
