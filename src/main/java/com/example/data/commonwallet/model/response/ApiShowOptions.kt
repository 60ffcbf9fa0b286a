/*
 * Gson maps JSON boolean options into these nullable fields, and an option absent from the payload
 * arrives as null rather than false.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle null or default it themselves.
 */
data class ApiShowOptions(
    @SerializedName("canShare")
    val canShare: Boolean?,
    @SerializedName("canTokenized")
    val canTokenized: Boolean?,
    @SerializedName("deposit")
    val deposit: Boolean?,
    @SerializedName("exchange")
    val exchange: Boolean?,
    @SerializedName("freshcredit")
    val freshcredit: Boolean?,
    @SerializedName("loanspay")
    val loanspay: Boolean?,
    @SerializedName("mobipay")
    val mobipay: Boolean?,
    @SerializedName("refferal")
    val refferal: Boolean?
)
