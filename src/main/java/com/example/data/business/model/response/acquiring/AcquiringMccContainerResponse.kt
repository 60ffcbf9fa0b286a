/*
 * A single MCC entry that pairs the code string with its display name; both are nullable.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringMccContainerResponse(
    @SerializedName("mcc")
    val mcc: String?,

    @SerializedName("name")
    val name: String?
)
