/*
 * Defines the JSON body for the set-PIN call, where Gson writes each nullable field under the
 * snake_case name given by SerializedName.
 */
package com.example.data.cards.model.request

import com.google.gson.annotations.SerializedName

data class CardSetPinRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("operation_id")
    val operationId: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?
)
