/*
 * Request body holding only the action key, defaulting to "get_data_transfer_limits".
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class GetDataTransferLimitsRequest(
    @SerializedName("action")
    val action: String = "get_data_transfer_limits"
)
