/*
 * Holds the deserialized body of a payout method response, mapping each JSON key to a Kotlin
 * property through Gson's SerializedName so that property names can differ from the wire names.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. Gson
 * matches key names by exact case, which is why "fee" and "validCurrencyIndicator" stay lowercase
 * while the other keys are capitalized. Sums, amounts, currencies and fees arrive as strings and
 * are not parsed here. Both fee and Body hold lists of the same FeePayMetSendResponse element
 * type.
 */
data class GetPayMetBodyResponse(
    @SerializedName("fee") val fee: List<FeePayMetSendResponse>?,
    @SerializedName("Body") val body: List<FeePayMetSendResponse>?,
    @SerializedName("Reference") val reference: String?,
    @SerializedName("Receiver") val receiver: String?,
    @SerializedName("ReceiveSum") val receiveSum: String?,
    @SerializedName("ReceiveCurrency") val receiveCurrency: String?,
    @SerializedName("TransferCurrency") val transferCurrency: String?,
    @SerializedName("TransferAmount") val transferAmount: String?,
    @SerializedName("Country") val country: String?,
    @SerializedName("validCurrencyIndicator") val validCurrencyIndicator: Boolean?,
    @SerializedName("Sender") val sender: String?,
    @SerializedName("SenderCountry") val senderCountry: String?,
    @SerializedName("SendFee") val sendFee: String?,
    @SerializedName("PromotionCode") val promotionCode: String?,
    @SerializedName("SendFeeDiscount") val sendFeeDiscount: String?,
    @SerializedName("MTCN") val MTCN: String?,
    @SerializedName("SenderFirstName") val senderFirstName: String?,
    @SerializedName("SenderLastName") val senderLastName: String?,
    @SerializedName("SenderMiddleName") val senderMiddleName: String?,
    @SerializedName("SenderLastName2") val senderLastName2: String?,
    @SerializedName("ReceiverFirstName") val receiverFirstName: String?,
    @SerializedName("ReceiverLastName") val receiverLastName: String?,
    @SerializedName("ReceiverMiddleName") val receiverMiddleName: String?,
    @SerializedName("ReceiverLastName2") val receiverLastName2: String?,
    @SerializedName("SendFeeWithoutDiscount") val sendFeeWithoutDiscount: String?,
)
