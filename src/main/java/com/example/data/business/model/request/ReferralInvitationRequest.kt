/*
 * Gson body sending a nullable phone under the "phone_referal" key, with action defaulting to
 * "invitation_sent".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class ReferralInvitationRequest(
    @SerializedName("phone_referal")
    val phoneReferral: String?,
    @SerializedName("action")
    val action: String = "invitation_sent"
)
