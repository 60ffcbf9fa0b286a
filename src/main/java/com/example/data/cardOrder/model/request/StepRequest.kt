/*
 * Gson request body for a step: action is required, and the four qr fields are nullable but must
 * still be passed.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

data class StepRequest(
    @SerializedName("action") val action: String,
    @SerializedName("qr_source") val qrSource: String?,
    @SerializedName("qr_content") val qrContent: String?,
    @SerializedName("qr_manager") val qrManager: String?,
    @SerializedName("qr_string") val qrString: String?,
    @SerializedName("referral_install") val referralInstall: ReferralInstallRequest?
)
