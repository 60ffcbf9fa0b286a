/*
 * Gson-mapped optional header and body strings, read from the matching JSON keys.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

class MasterKeyInfoResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?
)
