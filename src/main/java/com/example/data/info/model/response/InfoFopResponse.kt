/*
 * Holds a nested entry object and three nullable boolean flags parsed by Gson from JSON.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * It is a plain class, not a data class, so it has no generated equals, hashCode or copy.
 */
class InfoFopResponse(
    @SerializedName("abusiness_entry") val aBusinessEntry: ABusinessEntryResponse?,
    @SerializedName("accounting") val accounting: Boolean?,
    @SerializedName("fop_referral_program") val fopReferralProgram: Boolean?,
    @SerializedName("qr_acquiring") val qrAcquiring: Boolean?,
)
