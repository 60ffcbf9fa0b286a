/*
 * Gson maps one filtered-accounts reply into three nullable lists (deposits, loans and cards),
 * each left null when its key is absent.
 */
package com.example.data.certificates.model.response

import com.example.data.newDeposits.model.response.DepositResponse
import com.google.gson.annotations.SerializedName

data class GetAccountsByFilterResponse(
    @SerializedName("deposits")

    val deposits: List<DepositResponse>?,

    @SerializedName("loans")

    val loans: List<LoansResponse>?,

    @SerializedName("cards")

    val cards: List<ClosedCard>?,
)
