/*
 * Holds Gson-parsed annulment preparation data: an optional annulment object plus a non-nullable
 * list of cards.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class PrepareAnnulmentResponse(
    @SerializedName("annulment")
    val annulment: AnnulmentResponse?,
    @SerializedName("cards")
    val cards: List<CardsForAnnulmentResponse>
)
