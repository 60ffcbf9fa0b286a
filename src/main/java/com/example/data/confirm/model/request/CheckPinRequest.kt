/*
 * Request body for a PIN check; operationId goes out under the snake_case JSON key operation_id.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

data class CheckPinRequest(
    @SerializedName("action")  val action: String?,
    @SerializedName("confirmRef")  val confirmRef: String?,
    @SerializedName("operation_id")  val operationId: String?
)
