/*
 * Maps the JSON object of buttons to one nullable ApiAccountsButton per listed key. A key missing
 * from the response leaves its property null, and Gson ignores keys that are not listed.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName values to the server keys, so the Kotlin property names can
 * change freely.
 */
data class ApiAccountsButtons(
    @SerializedName("currency_exchange")
    val currencyExchange: ApiAccountsButton?,
    @SerializedName("creating_merchant")
    val creatingMerchant: ApiAccountsButton?,
    @SerializedName("abusiness_entry")
    val aBusinessEntry: ApiAccountsButton?,
    @SerializedName("accept_payments")
    val acceptPayments: ApiAccountsButton?,
    @SerializedName("trustees")
    val trustees: ApiAccountsButton?,
    @SerializedName("certificates_and_statements")
    val certificatesAndStatements: ApiAccountsButton?,
    @SerializedName("invite_fop")
    val inviteFop: ApiAccountsButton?,
    @SerializedName("pay_parts_partner")
    val payPartsPartner: ApiAccountsButton?
)
