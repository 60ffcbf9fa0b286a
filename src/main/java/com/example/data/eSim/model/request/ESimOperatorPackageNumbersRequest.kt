/*
 * Request body that combines the operator id, an integer package id and a strategy string under
 * snake_case JSON keys.
 */
package com.example.data.eSim.model.request

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageNumbersRequest(
    @SerializedName("operator_id")
    val operatorId: String,
    @SerializedName("package_id")
    val packageId: Int,
    @SerializedName("strategy")
    val strategy: String
)
