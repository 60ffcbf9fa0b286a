/*
 * Holds one deposit contract parsed by Gson from JSON, with each property bound to the key in its
 * @SerializedName rather than to its Kotlin name. The two dates and two of the amounts arrive as
 * strings, while the other sums are doubles. The nullable properties cover optional flags, lists
 * and nested rule objects.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection instead of calling its constructor, so a key missing from
 * the JSON can leave a non-null property such as contractRef holding null. Only the properties
 * typed with ? mark absence as expected.
 */
data class DepositModelResponse(
    @SerializedName("contract_ref") val contractRef: String,
    @SerializedName("product_code") val productCode: String,
    @SerializedName("currency") val currency: Int,
    @SerializedName("term_month") val termMonth: Int,
    @SerializedName("date_start") val dateStart: String,
    @SerializedName("date_end") val dateEnd: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("amount_interest") val amountInterest: Double,
    @SerializedName("amount_interest_earned") val amountInterestEarned: Double,
    @SerializedName("allow_prolongation") val allowProlongation: Boolean,
    @SerializedName("rate_interest_base") val rateInterestBase: Double,
    @SerializedName("pan_return_body") val panReturnBody: String?,
    @SerializedName("title_client") val changeAccountTitle: String,
    @SerializedName("deposit_refill_max") val depositRefillMax: Double,
    @SerializedName("amount_interest_all") val amountInterestAll: String,
    @SerializedName("amount_per_second") val amountPerSecond: String,
    @SerializedName("rules") val rules: RulesResponse?,
    @SerializedName("rules_cards") val rulesCards: List<String>?,
    @SerializedName("part_withdraw") val partWithdraw: Boolean?,
    @SerializedName("early_termination") val earlyTermination: Boolean?,
    @SerializedName("refill_deposit") val refillDeposit: Boolean?,
    @SerializedName("linked_clients") val linkedClients: List<DepositLinkedClientResponse>?,
    @SerializedName("regular_cards") val regularCards: List<String>?,
    @SerializedName("regular_condition") val regularCondition: DepositRegularConditionResponse?
)
