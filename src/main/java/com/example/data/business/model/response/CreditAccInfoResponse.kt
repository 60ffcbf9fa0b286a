/*
 * Holds account details read by Gson, each field nullable. CreditConstructorBResponse carries this
 * object under its accInfo key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class CreditAccInfoResponse(
    @SerializedName(value = "isPB") val isPB:Boolean?,
    @SerializedName(value = "bic") val bic:String?,
    @SerializedName(value = "crf") val crf:String?,
    @SerializedName(value = "name") val name:String?,
    @SerializedName(value = "ccy") val ccy:String?
)
