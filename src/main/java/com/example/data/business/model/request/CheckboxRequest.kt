package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * One answered checkbox of the account opening form.
 */
data class CheckboxRequest(
    @SerializedName("key") val key: String? = null,
    @SerializedName("answer") val answer: String? = null
)
