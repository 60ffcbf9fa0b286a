/*
 * Maps one card record from JSON, with Gson matching each property to its SerializedName key, and
 * snake_case and camelCase keys sit side by side.
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so Gson leaves null for any missing key instead of failing, and
 * callers must null-check each one. balance, limit, order, orderCredit and orderDebit are Int, so
 * their JSON values must be whole numbers within the 32-bit range to parse. expd and updated stay
 * raw strings.
 */
data class DemoCardsData(
    @SerializedName("account")
    val account: String?,
    @SerializedName("balance")
    val balance: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("default_design_id")
    val defaultDesignId: String?,
    @SerializedName("expd")
    val expd: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("imageType")
    val imageType: String?,
    @SerializedName("isSalary")
    val isSalary: Boolean?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("menu_color")
    val menuColor: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("orderCredit")
    val orderCredit: Int?,
    @SerializedName("orderDebit")
    val orderDebit: Int?,
    @SerializedName("payAvailable")
    val payAvailable: Boolean?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("receiveAvailable")
    val receiveAvailable: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated")
    val updated: String?
)
