/*
 * Gson fills this holder from a JSON reply that carries fee entries, field definitions and flags,
 * and renames keys such as OperationType and Fees to camelCase properties.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null, and readers must check
 * before use.
 */
data class GetFeeSendDataResponse(

    @SerializedName("actClient")
    val actClient: String?,

    @SerializedName("OperationType")
    val operationType: String?,

    @SerializedName("nextOperation")
    val nextOperation: String?,

    @SerializedName("Fees")
    val fees: List<GetFeesDataSendResponse>?,

    @SerializedName("fields")
    val fields: List<GetFieldsDataSendResponse>?,

    @SerializedName("promoSwitch")
    val promoSwitch: Boolean?,
)
