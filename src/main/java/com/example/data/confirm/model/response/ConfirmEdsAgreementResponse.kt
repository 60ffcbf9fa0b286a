/*
 * Gson maps a reply with a key id, sms, pin and biometry states, and a message.
 */
package com.example.data.confirm.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each state is a plain string, so any value passes through unchecked.
 */
data class ConfirmEdsAgreementResponse(
  @SerializedName("key_id") val keyId: String?,
  @SerializedName("sms_state") val smsState: String?,
  @SerializedName("pin_state") val pinState: String?,
  @SerializedName("biometry_state") val biometryState: String?,
  @SerializedName("message") val message: String?
)
