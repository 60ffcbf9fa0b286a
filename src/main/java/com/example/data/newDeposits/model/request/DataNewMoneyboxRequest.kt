/*
 * Request body for a deposit and hashPan that nests a MoneyboxRulesRequest under the rules key;
 * action defaults to changeAccum.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class DataNewMoneyboxRequest(
    @SerializedName("depositRef") val depositRef: String?,
    @SerializedName("hashPan") val hashPan: String?,
    @SerializedName("rules") val rules: MoneyboxRulesRequest?,
    @SerializedName("action") val action: String = "changeAccum"
)
