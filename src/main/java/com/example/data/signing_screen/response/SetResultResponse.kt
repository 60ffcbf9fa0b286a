/*
 * Gson-mapped optional ref and result strings, read from the matching JSON keys.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

class SetResultResponse(
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("result")
    val result: String?
)
