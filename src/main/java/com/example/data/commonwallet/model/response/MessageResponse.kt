/*
 * Gson-mapped message whose message field is declared non-null while subMessage may be null.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

class MessageResponse(
    @SerializedName("message") val message: String,
    @SerializedName("sub_message") val subMessage: String?
)
