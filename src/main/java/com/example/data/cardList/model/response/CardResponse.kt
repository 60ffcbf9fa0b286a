/*
 * Deserializes one card entry from the card list JSON through Gson, mapping camelCase and
 * snake_case keys onto Kotlin property names. Nested objects carry the richer parts:
 * descriptionStatus, showOptions, upLimit, design, diiaPrograms and screenInfo each map to their
 * own response class in this package. Every property is nullable, so a missing key or a JSON null
 * arrives as null. Callers must therefore choose defaults, for example when filling the non-null
 * ShowOptionsDB or UpLimitDB.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys, so searching by JSON key will not find them: expd
 * becomes expDate, view_accounts becomes isViewAccounts, and account_name, adv_code and sub_order
 * gain a diia prefix. Key styles are mixed as well: the card's own hashPan is camelCase, while
 * hash_pan_acc beside it and the hash_pan sent in CardListRequest are snake_case. Money amounts
 * such as balance, debt and limit are Doubles, while upLimit.newLimit is text.
 */
class CardResponse(
    @SerializedName("account")
    val account: String?,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("balance_exemption")
    val balanceExemption: Double?,
    @SerializedName("card_type_id")
    val cardTypeId: Int?,
    @SerializedName("cashbackAvailable")
    val cashbackAvailable: Boolean?,
    @SerializedName("cts_id")
    val ctsId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("debt")
    val debt: Double?,
    @SerializedName("descriptionStatus")
    val descriptionStatus: DescriptionStatusResponse?,
    @SerializedName("expd")
    val expDate: String?,
    @SerializedName("group")
    val group: Int?,
    @SerializedName("hashPan")
    val hashPan: String?,
    @SerializedName("hash_pan_acc")
    val hashPanAcc: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isThirdPersonCard")
    val isThirdPersonCard: Boolean?,
    @SerializedName("isThirdPersonContract")
    val isThirdPersonContract: Boolean?,
    @SerializedName("limit")
    val limit: Double?,
    @SerializedName("menu_color")
    val menuColor: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_additional")
    val nameAdditional: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("payAvailable")
    val payAvailable: Boolean?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("receiveAvailable")
    val receiveAvailable: Boolean?,
    @SerializedName("refcontract")
    val refContract: String?,
    @SerializedName("showOptions")
    val showOptions: ShowOptionsResponse?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("partnerProduct")
    val partnerProduct: String?,
    @SerializedName("cardTypeMsb")
    val cardTypeMsb: String?,
    @SerializedName("branch")
    val branch: String?,
    @SerializedName("view_accounts")
    val isViewAccounts: Boolean?,
    @SerializedName("up_limit")
    val upLimit: UpLimitResponse?,
    @SerializedName("date_card_start")
    val dateCardStart: String?,
    @SerializedName("mps")
    val mps: String?,
    @SerializedName("design")
    val design: CardDesignResponse?,
    @SerializedName("diia_programs")
    val diiaPrograms: CardDiiaProgramsResponse?,
    @SerializedName("screen_info")
    val screenInfo: CardScreenInfoResponse?,
    @SerializedName("account_name")
    val diiaAccountName: String?,
    @SerializedName("adv_code")
    val diiaAdvCode: String?,
    @SerializedName("account_cts")
    val accountCts: String?,
    @SerializedName("sub_order")
    val diiaSubOrder: Int?,
    @SerializedName("hidden")
    val hidden: Boolean?,
)
