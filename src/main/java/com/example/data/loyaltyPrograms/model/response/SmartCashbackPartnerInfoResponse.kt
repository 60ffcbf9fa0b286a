/*
 * Wraps a universal screen description for a partner; unlike its sibling responses, its one
 * property is declared non-null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.example.data.universalScreen.model.response.UniversalScreenResponse
import com.google.gson.annotations.SerializedName

class SmartCashbackPartnerInfoResponse(
    @SerializedName("screen") val screen: UniversalScreenResponse
)
