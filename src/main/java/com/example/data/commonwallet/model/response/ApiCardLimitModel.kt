/*
 * Holds one card or account entry, with its limit, debt and balance figures, as Gson reads it from
 * a JSON response. Each property is bound to its JSON key by @SerializedName, so a Kotlin property
 * can be renamed freely, but the annotation string must keep matching the server's key.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the JSON or sent as null leaves that
 * property null, and callers must handle that case. Gson matches key names case-sensitively, which
 * is why the capitalised key "MaxLimGran" is mapped explicitly onto maxLimGran. The nested
 * showOptions and airports objects are parsed into their own types in the same way.
 */
data class ApiCardLimitModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("currencyCode") val currencyCode: String?,
    @SerializedName("expd") val expd: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("product") val product: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("account") val account: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("cashbackAvailable") val cashbackAvailable: Boolean?,
    @SerializedName("group") val group: Int?,
    @SerializedName("imageType") val imageType: String?,
    @SerializedName("isThirdPersonCard") val isThirdPersonCard: Boolean?,
    @SerializedName("isThirdPersonContract") val isThirdPersonContract: Boolean?,
    @SerializedName("limit") val limit: Double?,
    @SerializedName("debt") val debt: Double?,
    @SerializedName("updated") val updated: String?,
    @SerializedName("payAvailable") val payAvailable: Boolean?,
    @SerializedName("receiveAvailable") val receiveAvailable: Boolean?,
    @SerializedName("refcontract") val refcontract: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("orderDebit") val orderDebit: Int?,
    @SerializedName("orderCredit") val orderCredit: Int?,
    @SerializedName("showOptions") val showOptions: ApiShowOptions?,
    @SerializedName("MaxLimGran") val maxLimGran: String?,
    @SerializedName("saldo") val saldo: Double?,
    @SerializedName("airports") val airports: Airports?
)
