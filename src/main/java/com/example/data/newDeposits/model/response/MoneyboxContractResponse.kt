/*
 * Carries the four string identifiers returned for a moneybox contract; the order id comes from
 * the camelCase "orderId" key, not a snake_case one.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class MoneyboxContractResponse(
    @SerializedName("short_url") val shortUrl: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("attachment_id") val attachmentId: String,
    @SerializedName("contract_ref") val contractRef: String
)
