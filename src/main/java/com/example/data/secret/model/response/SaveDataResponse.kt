/*
 * Gson form of the save-data reply, holding only operation_id.
 */
package com.example.data.secret.model.response

import com.google.gson.annotations.SerializedName

class SaveDataResponse(
    @SerializedName("operation_id")
    val operationId: String
)
