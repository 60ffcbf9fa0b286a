/*
 * Holds one statement entry as Gson reads it from JSON, with each property bound to a JSON key of
 * the same spelling by @SerializedName, so renaming a property leaves parsing unchanged. Currency
 * fields pair with their amounts (amount with amountCurrency, rest with restCurrency, fee with
 * feeCurrency).
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * a key missing from the JSON then keeps 0, 0.0, an empty string or false. Since discount and fee
 * are Int, a fractional JSON value there fails to parse.
 */
data class Statment(
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("amountCurrency")
    val amountCurrency: String = "",
    @SerializedName("card")
    val card: String = "",
    @SerializedName("cardName")
    val cardName: String = "",
    @SerializedName("dateTime")
    val dateTime: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("discountCurrency")
    val discountCurrency: String = "",
    @SerializedName("event")
    val event: String = "",
    @SerializedName("eventComission")
    val eventComission: String = "",
    @SerializedName("fee")
    val fee: Int = 0,
    @SerializedName("feeCurrency")
    val feeCurrency: String = "",
    @SerializedName("iconId")
    val iconId: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("number")
    val number: String = "",
    @SerializedName("original")
    val original: String = "",
    @SerializedName("originalAmount")
    val originalAmount: Double = 0.0,
    @SerializedName("originalAmountCurrency")
    val originalAmountCurrency: String = "",
    @SerializedName("originalAmountCurrencyName")
    val originalAmountCurrencyName: String = "",
    @SerializedName("rest")
    val rest: Double = 0.0,
    @SerializedName("restCurrency")
    val restCurrency: String = "",
    @SerializedName("showHint")
    val showHint: Boolean = false,
    @SerializedName("simpleDate")
    val simpleDate: String = "",
    @SerializedName("time")
    val time: String = "",
    @SerializedName("event_reject")
    val event_reject: String = ""
)
