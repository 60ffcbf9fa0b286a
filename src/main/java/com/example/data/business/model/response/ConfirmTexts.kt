/*
 * Gson fills these three text fields from the JSON keys named in each SerializedName annotation.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class ConfirmTexts(
    @SerializedName(value = "contractText") val contractText: String,
    @SerializedName(value = "confirmTexts") val confirmTexts: String?,
    @SerializedName(value = "noEdsTexts") val noEdsTexts: String?,
)
