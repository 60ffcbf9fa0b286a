/*
 * Holds ConfirmTexts, fioClient, fioAccountant and urlSendMessage from JSON; despite the non-null
 * types, Gson leaves a missing key null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class FopSignatureResponse(
    @SerializedName("confirmTexts")
    val confirmTexts: ConfirmTexts,
    @SerializedName("fio_client")
    val fioClient: String,
    @SerializedName("fio_accountant")
    val fioAccountant: String,
    @SerializedName("urlSendMessage")
    val urlSendMessage: String
)
