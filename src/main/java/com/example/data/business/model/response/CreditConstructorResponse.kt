/*
 * Gson builds this top-level credit constructor payload from flat string fields plus two nested
 * objects. Every property is nullable, so any absent key simply yields null. Callers get the typed
 * details by reading A or B and then their cardInfo or accInfo.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class CreditConstructorResponse(
    @SerializedName(value = "moduleId")  val moduleId:String?,
    @SerializedName(value = "payment_id") val payment_id:String?,
    @SerializedName(value = "typeCode")  val typeCode:String?,
    @SerializedName(value = "processing") val processing:String?,
    @SerializedName(value = "bankBranch") val bankBranch:String?,
    @SerializedName(value = "amt")  val amt:String?,
    @SerializedName(value = "ccy") val ccy:String?,
    @SerializedName(value = "ccyD")  val ccyD:String?,
    @SerializedName(value = "details")  val details:String?,
    @SerializedName(value = "aCard")  val aCard:String?,
    @SerializedName(value = "aAcc")  val aAcc:String?,
    @SerializedName(value = "cardA")  val cardA:String?,
    @SerializedName(value = "aExpDate")  val aExpDate:String?,
    @SerializedName(value = "aName")  val aName:String?,
    @SerializedName(value = "bCardOrAcc")  val bCardOrAcc:String?,
    @SerializedName(value = "cardB")  val cardB:String?,
    @SerializedName(value = "bBic")  val bBic:String?,
    @SerializedName(value = "bCrf")  val bCrf:String?,
    @SerializedName(value = "bName")  val bName:String?,
    @SerializedName(value = "A") val A:CreditConstructorAResponse?,
    @SerializedName(value = "B") val B:CreditConstructorBResponse?,
    @SerializedName(value = "repayLoanFull") val repayLoanFull:Boolean?,

)
