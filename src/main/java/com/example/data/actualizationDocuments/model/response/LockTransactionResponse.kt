/*
 * Describes one transaction entry that Gson reads from JSON, keeping the short keys ddt, pan, id,
 * amt and currency as property names.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class LockTransactionResponse(

    @SerializedName("ddt")
    val ddt: String?,

    @SerializedName("pan")
    val pan: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("amt")
    val amt: Int?,

    @SerializedName("currency")
    val currency: String?
)
