package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описание: Флаги
 */
class FlagsResponse(
    @SerializedName("receipt_available")
    val receiptAvailable: Boolean?,
    @SerializedName("repeatable")
    val repeatable: Boolean?,
    @SerializedName("credit_percentage_decryption")
    val creditPercentageDecryption: Boolean?,
    @SerializedName("referral_program")
    val referralProgram: Boolean?,
    @SerializedName("transfer_installments")
    val transferInstallments: Boolean?,
    @SerializedName("transfer_installments_vygoda")
    val transferInstallmentsVygoda: Boolean?,
    @SerializedName("check_available")
    val checkAvailable: Boolean?,
    @SerializedName("show_cashback_button")
    val showCashbackButton: Boolean?
)
