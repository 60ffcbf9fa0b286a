/*
 * Reply to adding a policy, parsed by Gson, where any absent key leaves its field null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class AddExternalPolicyResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("sub_message") val subMessage: String?
)
