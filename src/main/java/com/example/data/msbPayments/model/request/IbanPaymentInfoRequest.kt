/*
 * Gson request body holding only `action`, which defaults to "info".
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

class IbanPaymentInfoRequest(
    @SerializedName("action")
    val action: String = "info"
)
