/*
 * Gson body describing a rule; dateFrom and ruleId default to null, which default Gson leaves out
 * of the JSON.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class RuleRequest(
    @SerializedName("operation")
    val operation: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("date_from")
    val dateFrom: String? = null,
    @SerializedName("rule_id")
    val ruleId: String? = null,
)
