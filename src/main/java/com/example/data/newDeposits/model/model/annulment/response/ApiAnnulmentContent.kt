/*
 * Gson response content that pairs one annulment result with the list of short card models
 * returned alongside it.
 */
package com.example.data.newDeposits.model.model.annulment.response

import com.example.data.common.ApiCardsShortModel
import com.google.gson.annotations.SerializedName

data class ApiAnnulmentContent(
    @SerializedName("annulment")
    val annulment: ApiAnnulment,
    @SerializedName("cards")
    val cards: List<ApiCardsShortModel>
)
