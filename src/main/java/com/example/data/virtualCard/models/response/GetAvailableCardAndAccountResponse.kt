/*
 * Top-level Gson reply bundling the available card and account lists with my_auto data.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

/**
 * Here funds is one FundsItemResponse object, not a list like cards and accounts.
 */
data class GetAvailableCardAndAccountResponse(
    @SerializedName("cards") val cards: List<AvailableCardResponse>?,
    @SerializedName("accounts") val accounts: List<AvailableAccountResponse>?,
    @SerializedName("my_auto") val myAuto: MyAutoResponse?,
    @SerializedName("funds") val funds: FundsItemResponse?,
)
