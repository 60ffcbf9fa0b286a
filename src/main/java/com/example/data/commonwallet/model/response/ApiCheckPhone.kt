/*
 * Carries a response giving a number's country, operator, amount limits, timer and denominations,
 * which Gson builds from JSON by filling each property from the key in its SerializedName
 * annotation. Every field is nullable, so a key missing from the payload leaves that property
 * null.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Limits such as min_value and max_value arrive as strings that callers must parse, and
 * denomination_currency is filled from the JSON key destination_currency.
 */
data class ApiCheckPhone(
    @SerializedName("country")           val country: String?,
    @SerializedName("country_id")        val country_id: String?,
    @SerializedName("operator")          val operator: String?,
    @SerializedName("operator_id")       val operator_id: String?,
    @SerializedName("operator_logo")     val operator_logo: String?,
    @SerializedName("cancelTimer")       val cancelTimer: String?,
    @SerializedName("min_value")         val min_value: String?,
    @SerializedName("max_value")         val max_value: String?,
    @SerializedName("payment_id")        val payment_id: String?,
    @SerializedName("destination_currency") val denomination_currency: String?,
    @SerializedName("denominations")     val denominations: List<DenominationsApi>?,
    @SerializedName("operator_name_en")  val operatorNameEn: String?,
    @SerializedName("operator_name_uk")  val operatorNameUk: String?,
    @SerializedName("topupper")          val topupper: String?,
    @SerializedName("currency")          val currency: String?
)
