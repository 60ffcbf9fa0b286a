/*
 * Gson model of five nullable string fields.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

/**
 * IntDocNumber and CostOnSite start with capitals in JSON, so SerializedName maps them to
 * camelCase properties.
 */
data class SendNpResponse(
    @SerializedName("IntDocNumber") val intDocNumber: String?,
    @SerializedName("branchNumber") val branchNumber: String?,
    @SerializedName("payerType") val payerType: String?,
    @SerializedName("CostOnSite") val costOnSite: String?,
    @SerializedName("cityFull") val cityFull: String?,
)
