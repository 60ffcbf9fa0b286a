/*
 * Gson-mapped response whose only field wraps a BaseConfirmResponse read from the confirmData key.
 */
package com.example.data.oneClickQuickCash.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

data class ValidateQuickCashResponse(
    @SerializedName("confirmData")
    val confirmData: BaseConfirmResponse
)
