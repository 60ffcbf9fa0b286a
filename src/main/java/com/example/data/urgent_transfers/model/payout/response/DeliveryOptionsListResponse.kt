/*
 * Gson model for one delivery option: the destination country and point, the send and receive
 * amounts with their currencies, the fees, the exchange rates and a nested additional block. Every
 * amount and rate arrives as a nullable String, so callers must parse that text themselves and
 * handle null or non-numeric values.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the capitalised JSON key in its annotation, and any key missing from the
 * payload leaves its property null.
 */
data class DeliveryOptionsListResponse(
    @SerializedName("DeliveryOptionCode")val deliveryOptionCode: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("DeliveryOptionName") val deliveryOptionName: String?,
    @SerializedName("DeliveryOptionDisplayName") val deliveryOptionDisplayName: String?,
    @SerializedName("CountryCodeISO2") val countryCodeISO2: String?,
    @SerializedName("TransferCurrency") val transferCurrency: String?,
    @SerializedName("TransferSendCurrency") val transferSendCurrency: String?,
    @SerializedName("TransferToPointId") val transferToPointId: String?,
    @SerializedName("TransferToPointShortName") val transferToPointShortName: String?,
    @SerializedName("TransferSendAmount") val transferSendAmount: String?,
    @SerializedName("TransferAmount") val transferAmount: String?,
    @SerializedName("ReceiveSum") val receiveSum: String?,
    @SerializedName("ReceiveCurrency") val receiveCurrency: String?,
    @SerializedName("ExchangeRate") val exchangeRate: String?,
    @SerializedName("TransferTotalFeeAmount") val transferTotalFeeAmount: String?,
    @SerializedName("TransferTotalSendAmount") val transferTotalSendAmount: String?,
    @SerializedName("TransferExchangeRate") val transferExchangeRate: String?,
    @SerializedName("AdditionalResponse") val additionalResponse: AdditionalResponse?
)
