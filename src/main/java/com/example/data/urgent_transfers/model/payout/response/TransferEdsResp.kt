/*
 * Gson-read payload nested in a confirmation reply; its rpc_data property comes from the JSON key
 * "eds_data", and every field may be null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

data class TransferEdsResp(
    @SerializedName("eds_data")
    val rpc_data: BaseConfirmResponse?,
    @SerializedName("enteringInformation")
    val enteringInformation : Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("info")
    val info: List<String>?


)
