/*
 * Gson target that bundles deposit content, an optional changeCharge block and a button list.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only changeCharge is nullable, yet Gson still leaves contentLayer or buttons null when its key
 * is missing.
 */
data class DepositInfoResponse(
    @SerializedName("contentLayer") val contentLayer: DepositModelResponse,
    @SerializedName("changeCharge") val changeCharge: ChangeChargeResponse?,
    @SerializedName("buttons") val buttons: List<DepositButtonResponse>,
)
