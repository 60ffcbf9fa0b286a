/*
 * Gson model for a single card transaction as the statement API returns it, and one element of
 * TransactionsByCardsResponse.transactions. Scalar fields hold raw JSON values. Nested objects
 * (amounts, balance, category, country, flags, hint attributes, logo, communication, proposition
 * and the buttons list) are delegated to their own response classes, so one deserialization call
 * fills the whole tree.
 */
package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and a key absent from the JSON stays null, so consumers must
 * null-check each field. The timestamp arrives four ways, as the date, time and date_time strings
 * plus the numeric date_time_long, and none of them is parsed or checked against the others here.
 * event_reject keeps its JSON spelling as the Kotlin property name. A plain class gives reference
 * equality, not comparison by field values.
 */
class TransactionResponse(

    @SerializedName("account_amount")
    val accountAmount: AmountResponse?,

    @SerializedName("amount")
    val amount: AmountResponse?,

    @SerializedName("amount_cashback")
    val amountCashback: Double?,

    @SerializedName("amount_cashbox")
    val amountCashbox: Double?,

    @SerializedName("amount_original")
    val amountOriginal: AmountResponse?,

    @SerializedName("approval")
    val approval: String?,

    @SerializedName("archive_ref")
    val archiveRef: String?,

    @SerializedName("balance")
    val balance: BalanceResponse?,

    @SerializedName("category")
    val category: CategoryResponse?,

    @SerializedName("country")
    val country: CountryResponse?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("date_time")
    val dateTime: String?,

    @SerializedName("fee")
    val fee: AmountResponse?,

    @SerializedName("flags")
    val flags: FlagsResponse?,

    @SerializedName("hint_attributes")
    val hintAttributes: HintAttributesResponse?,

    @SerializedName("hint_event")
    val hintEvent: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("mcc")
    val mcc: String?,

    @SerializedName("pan_mask")
    val panMask: String?,

    @SerializedName("pan_token")
    val panToken: String?,

    @SerializedName("purpose")
    val purpose: String?,

    @SerializedName("purpose_detail")
    val purposeDetail: String?,

    @SerializedName("purpose_reject")
    val purposeReject: String?,

    @SerializedName("rate")
    val rate: Double?,

    @SerializedName("response")
    val response: String?,

    @SerializedName("terminal")
    val terminal: String?,

    @SerializedName("terminal_address")
    val terminalAddress: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("logo")
    val logo: LogoResponse?,

    @SerializedName("communication")
    val communication: CommunicationResponse?,

    @SerializedName("event_reject")
    val event_reject: String?,

    @SerializedName("buttons")
    val buttons: List<DenialButtonResponce>?,

    @SerializedName("date_time_long")
    val dateTimeLong: Long?,
    @SerializedName("proposition")
    val proposition: Proposition?,

    @SerializedName("hash_pan")
    val hashPan: String?
)
