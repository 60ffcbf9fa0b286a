/*
 * Gson maps one archived transfer record from JSON into this flat class, with every field a
 * nullable String, so amounts, rates, dates and timestamps arrive unparsed and callers must
 * convert and null-check them.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match the JSON key exactly, case included; a key missing from the
 * response leaves its field null instead of failing the parse.
 */
data class ArchiveDataResponse(
    @SerializedName("ProviderCode") val providerCode: String?,
    @SerializedName("SystemName") val systemName: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("StatusMessage") val statusMessage: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("Sender") val sender: String?,
    @SerializedName("Receiver") val receiver: String?,
    @SerializedName("Code") val code: String?,
    @SerializedName("Reference") val reference: String?,
    @SerializedName("Amount") val amount: String?,
    @SerializedName("AmountCurrency") val amountCurrency: String?,
    @SerializedName("Commission") val commission: String?,
    @SerializedName("CommissionCurrency") val commissionCurrency: String?,
    @SerializedName("PaymentMethod") val paymentMethod: String?,
    @SerializedName("CardBody") val cardBody: String?,
    @SerializedName("CardFee") val cardFee: String?,
    @SerializedName("ExchangeRate") val exchangeRate: String?,
    @SerializedName("PaidAmount") val paidAmount: String?,
    @SerializedName("PaidCurrency") val paidCurrency: String?,
    @SerializedName("ReceiveSum") val receiveSum: String?,
    @SerializedName("ReceiveCurrency") val receiveCurrency: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("Equivalent") val equivalent: String?,
    @SerializedName("uetr") val uetr: String?,
    @SerializedName("gpi_code") val gpiCode: String?,
    @SerializedName("status_gpi") val statusGpi: String?,
    @SerializedName("timestamp_sending") val timestampSending: String?,
    @SerializedName("timestamp_receipt") val timestampReceipt: String?,
    @SerializedName("processingStatus") val processingStatus: String?,
)
