/*
 * Gson-mapped message plus confirm_ref and confirm_way, whose property names match their JSON keys
 * exactly.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

class MasterKeyConfirmResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("confirm_ref")
    val confirm_ref: String?,
    @SerializedName("confirm_way")
    val confirm_way: String?
)
