/*
 * Request body that Gson serializes, sending a list of transaction ids under the JSON key idsTran,
 * with a defaulted action.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class SendInstallmentTransactionsRequest(
    @SerializedName("action")
    val action: String = "sendTrans",
    @SerializedName("idsTran")
    val idsTran: ArrayList<String>
)
