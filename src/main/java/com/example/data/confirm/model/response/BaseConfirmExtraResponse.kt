/*
 * Gson fills this holder of extra confirmation details from JSON, and any key that is missing
 * leaves its property null.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

/**
 * confirmEdsText accepts either "confirm_eds_text" or "confirmText" as its key.
 */
data class BaseConfirmExtraResponse(
  @SerializedName("confirm_eds_agreement") val confirmEdsAgreement: Boolean?,
  @SerializedName(value = "confirm_eds_text", alternate = ["confirmText"]) val confirmEdsText: String?,
  @SerializedName("confirm_eds_url") val confirmEdsUrl: String?,
  @SerializedName("sms_value") val smsValue: String?
)
