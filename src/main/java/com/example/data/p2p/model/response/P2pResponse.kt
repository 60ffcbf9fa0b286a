/*
 * Holds the JSON body of a P2P transfer reply as Gson fills it in. Each key is bound by its
 * @SerializedName, and nested objects carry the destination, rates, currency purchase and info
 * block.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON is left null. The two commissions
 * parse as Double, while rate, amountUAH and amount stay strings. isForeign is a String, but
 * need_name is a Boolean.
 */
data class P2pResponse(
    @SerializedName("comissA")        val comissA: Double?,
    @SerializedName("comissB")        val comissB: Double?,
    @SerializedName("rate")           val rate: String?,
    @SerializedName("amountUAH")      val amountUAH: String?,
    @SerializedName("destination")    val destination: DestinationResponse?,
    @SerializedName("payment_id")     val paymentId: String?,
    @SerializedName("rates")          val rates: RatesResponse?,
    @SerializedName("isForeign")      val isForeign: String?,
    @SerializedName("payment_typeCode") val paymentTypeCode: String?,
    @SerializedName("hashPan_B")      val hashPanB: String?,
    @SerializedName("need_name")      val needName: Boolean?,
    @SerializedName("fName")          val fName: String?,
    @SerializedName("lName")          val lName: String?,
    @SerializedName("currency")       val currency: String?,
    @SerializedName("amount")         val amount: String?,
    @SerializedName("can_buy_curr_obj") val canBuyCurrency: CanBuyCurrencyResponse?,
    @SerializedName("info_block")     val infoBlock: InfoBlockResponse?
)
