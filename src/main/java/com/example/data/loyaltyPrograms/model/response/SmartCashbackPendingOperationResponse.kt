/*
 * Models one pending cashback operation by composing the amount, partner and bilingual timeframe
 * responses. The date stays a raw string, so any parsing falls to the caller.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class SmartCashbackPendingOperationResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("amount") val amount: SmartCashbackPendingOperationAmountResponse?,
    @SerializedName("partner") val partner: SmartCashbackPendingOperationPartnerResponse?,
    @SerializedName("cashback_timeframe") val cashbackTimeFrame: SmartCashbackPendingOperationTextResponse?
)
