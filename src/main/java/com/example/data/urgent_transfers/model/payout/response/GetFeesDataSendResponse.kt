/*
 * Gson maps one element of the Fees array into this class. Amounts, fees, rates and currencies all
 * stay as strings, so any arithmetic needs parsing first.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, and Gson leaves null for absent keys. DeliveryOptionsList nests
 * further objects, while Field holds only a boolean flag.
 */
data class GetFeesDataSendResponse(

    @SerializedName("SendSum")
    val sendSum: String?,

    @SerializedName("SendFee")
    val sendFee: String?,

    @SerializedName("SendTotalAmount")
    val sendTotalAmount: String?,

    @SerializedName("ReceiveSum")
    val receiveSum: String?,

    @SerializedName("ReceiveCurrency")
    val receiveCurrency: String?,

    @SerializedName("ExchangeRate")
    val exchangeRate: String?,

    @SerializedName("SendFeeUAH")
    val sendFeeUAH: String?,

    @SerializedName("SendCurrency")
    val sendCurrency: String?,

    @SerializedName("DeliveryOptionsList")
    val deliveryOptionsList: List<DeliveryOptionsListResponse>?,

    @SerializedName("Field")
    val field: Boolean?,
)
