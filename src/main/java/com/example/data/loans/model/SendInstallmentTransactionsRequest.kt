/*
 * Sends transaction ids, as a nullable string list, under the preset sendTrans action.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SendInstallmentTransactionsRequest(
    @SerializedName("action")
    val action: String = "sendTrans",
    @SerializedName("idsTran")
    val idsTran: ArrayList<String>?
)
