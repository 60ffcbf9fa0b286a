/*
 * Holds the details of one account transaction as a Gson-deserialized response: the debit and
 * credit parties with their bank data, the amounts, the purpose and a list of status history
 * entries.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountTransactionDetailsResponse(
    @SerializedName("date_changed") val dateChanged: String?,
    @SerializedName("date_created") val dateCreated: String?,
    @SerializedName("buttons") val buttons: AccountTransactionButtonsResponse?,
    @SerializedName("credit_bank_code") val creditBankCode: String?,
    @SerializedName("credit_bank_name") val creditBankName: String?,
    @SerializedName("credit_iban") val creditIban: String?,
    @SerializedName("credit_name") val creditName: String?,
    @SerializedName("credit_okpo") val creditOkpo: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("equivalent") val equivalent: String?,
    @SerializedName("debit_bank_code") val debitBankCode: String?,
    @SerializedName("debit_bank_name") val debitBankName: String?,
    @SerializedName("debit_iban") val debitIban: String?,
    @SerializedName("debit_name") val debitName: String?,
    @SerializedName("debit_okpo") val debitOkpo: String?,
    @SerializedName("operation_type") val operationType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("status_history") val statusHistory: List<AccountTransactionStatusHistoryResponse>?,
    @SerializedName("sum") val sum: String?,
    @SerializedName("sum_uah") val sumUah: String?,
    @SerializedName("fee") val fee: Double?,
)
