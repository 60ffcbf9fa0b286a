/*
 * Gson model grouping two nullable lists of OpenAndRefillCardsResponse, openCards and
 * interestCards, plus an optional AgOpenResponse read from "ag_open".
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class CardForDepositResponse(
    @SerializedName("openCards") val openCards: List<OpenAndRefillCardsResponse>?,
    @SerializedName("interestCards") val interestCards: List<OpenAndRefillCardsResponse>?,
    @SerializedName("ag_open") val agOpen: AgOpenResponse?,
)
