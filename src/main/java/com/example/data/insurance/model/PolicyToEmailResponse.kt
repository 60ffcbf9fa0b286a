package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * The text shown once the policy is sent by mail.
 */
data class PolicyToEmailResponse(
    @SerializedName("text") val text: String
)
