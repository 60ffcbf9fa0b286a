/*
 * Without @SerializedName, Gson uses the property name action as the key.
 */
package com.example.data.business.model.request

data class CorporateCreditRequest(
    val action: String = "get_corporate_credit"
)
