/*
 * Gson body whose only field, action, defaults to "info" when serialized.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class ReferralInfoRequest(
    @SerializedName("action")
    val action: String = "info"
)
