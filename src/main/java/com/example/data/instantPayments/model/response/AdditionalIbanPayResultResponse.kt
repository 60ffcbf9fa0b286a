/*
 * Gson model of a reply holding one nullable message text.
 */
package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

class AdditionalIbanPayResultResponse(
    @SerializedName("message") val message: String?,
)
