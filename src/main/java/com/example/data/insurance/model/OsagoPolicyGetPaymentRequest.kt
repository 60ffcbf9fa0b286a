/*
 * Request body that sends an action and a contract reference under the keys action and
 * contract_ref.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPolicyGetPaymentRequest(
    @SerializedName("action") val action: String,
    @SerializedName("contract_ref") val contractRef: String
)
