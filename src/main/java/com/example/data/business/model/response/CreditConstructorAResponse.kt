/*
 * Gson maps one nested object of the credit constructor payload into these fields, each of them
 * nullable. CreditConstructorResponse holds this class under its "A" key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class CreditConstructorAResponse(
    @SerializedName(value = "cardOrAcc") val cardOrAcc:String?,
    @SerializedName(value = "accType") val accType:String?,
    @SerializedName(value = "issuer") val issuer:String?,
    @SerializedName(value = "cardInfo") val cardInfo:CreditCardInfoResponse?,
    @SerializedName(value = "accInfo") val accInfo:String?,
    @SerializedName(value = "isUkr") val isUkr:Boolean?,
    @SerializedName(value = "cardIsForeign") val cardIsForeign:Boolean?,
    @SerializedName(value = "ccy") val ccy:String?,
)
