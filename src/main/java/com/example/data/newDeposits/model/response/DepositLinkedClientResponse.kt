/*
 * Gson target for a linked client's name and grantDocId, both nullable.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositLinkedClientResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("grantDocId") val grantDocId: String?
)
