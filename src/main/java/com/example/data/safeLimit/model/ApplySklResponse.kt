/*
 * Holds a Gson-mapped JSON reply with nullable stage, header and body strings.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class ApplySklResponse(
    @SerializedName("stage")
    val stage: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?
)
