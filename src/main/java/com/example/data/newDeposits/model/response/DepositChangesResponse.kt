/*
 * Wraps the operations JSON object; as a plain class it compares by reference.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class DepositChangesResponse(
    @SerializedName("operations") val operations: DepositInfoResponse,
)
