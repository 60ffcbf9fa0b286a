/*
 * Holds one named text value from JSON; either part may be null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class TextsFieldResponse(
    @SerializedName("fieldName")
    val fieldName: String?,
    @SerializedName("value")
    val value: String?
)
