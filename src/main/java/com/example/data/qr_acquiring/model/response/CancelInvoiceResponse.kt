/*
 * Gson reads the JSON "result" flag into this nullable Boolean.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class CancelInvoiceResponse(
    @SerializedName("result")
    val result: Boolean?
)
