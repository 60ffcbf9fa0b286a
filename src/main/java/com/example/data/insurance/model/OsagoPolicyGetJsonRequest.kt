/*
 * Request body that sends one contract reference under the key contract_ref.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoPolicyGetJsonRequest(
    @SerializedName("contract_ref") val contractRef: String
)
