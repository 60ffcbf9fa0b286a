/*
 * This class mirrors CreditConstructorAResponse key for key. CreditConstructorResponse holds it
 * under its "B" key.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class CreditConstructorBResponse(
    @SerializedName(value = "cardOrAcc") val cardOrAcc:String?,
    @SerializedName(value = "accType")  val accType:String?,
    @SerializedName(value = "issuer") val issuer:String?,
    @SerializedName(value = "cardInfo")  val cardInfo:String?,
    @SerializedName(value = "accInfo") val accInfo:CreditAccInfoResponse?,
    @SerializedName(value = "isUkr") val isUkr:Boolean?,
    @SerializedName(value = "cardIsForeign") val cardIsForeign:Boolean?,
    @SerializedName(value = "ccy") val ccy:String?,
)
