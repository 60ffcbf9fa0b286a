/*
 * Cancel body: the caller supplies action, while ref may be left out and defaults to null.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentCancelRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("ref") val ref: String? = null
)
