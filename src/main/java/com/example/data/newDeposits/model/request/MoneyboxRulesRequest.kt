/*
 * Gson request body grouping RuleRequest lists under four JSON keys. Each list can be reassigned
 * and is null by default, and Gson's default settings leave null groups out of the JSON.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class MoneyboxRulesRequest(
    @SerializedName("round_group")
    var roundGroup: List<RuleRequest>? = null,

    @SerializedName("credit_group")
    var creditGroup: List<RuleRequest>? = null,

    @SerializedName("debit_group")
    var debitGroup: List<RuleRequest>? = null,

    @SerializedName("regular_group")
    var regularGroup: List<RuleRequest>? = null,
)
