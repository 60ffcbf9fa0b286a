/*
 * Request body for the constructor_flyer action that carries cardB, phoneB, hash_pan, amount and
 * the child_flyer flag, all nullable.
 */
package com.example.data.greetingFlyer.model.request

import com.google.gson.annotations.SerializedName

/**
 * Currency defaults to UAH, and amount is sent as a string rather than a number.
 */
data class GreetingFlyerConstructorRequest(
    @SerializedName("cardB")
    val cardB: String?,
    @SerializedName("child_flyer")
    val childFlyer: Boolean?,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("phoneB")
    val phoneB: String?,
    @SerializedName("currency")
    val currency: String = "UAH",

    @SerializedName("action")
    val action: String = "constructor_flyer",

    )
