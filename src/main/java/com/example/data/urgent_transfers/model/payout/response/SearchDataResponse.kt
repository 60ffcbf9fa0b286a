/*
 * Gson maps a JSON object of search results into these nullable fields, and Body and fields parse
 * into lists of nested response objects.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * ReceiveSum stays a string, and needSenderBDate is a nullable Boolean, so a missing flag reads as
 * null rather than false.
 */
data class SearchDataResponse(
    @SerializedName("actClient")
    val actClient: String?,
    @SerializedName("Body")
    val body: List<FeePayMetSendResponse>?,
    @SerializedName("fields")
    val fields: List<GetFieldsDataSendResponse>?,
    @SerializedName("ReceiveCurrency")
    val receiveCurrency: String?,
    @SerializedName("ReceiveSum")
    val receiveSum: String?,
    @SerializedName("Sender")
    val sender: String?,
    @SerializedName("SenderCountry")
    val senderCountry: String?,
    @SerializedName("needSenderBDate")
    val needSenderBDate: Boolean?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("MTCN")
    val MTCN: String?,
    @SerializedName("Reference")
    val reference: String?
)
