/*
 * Carries a response with country, operator, currencies, limits, an amount including commission
 * and denominations, parsed by Gson from each annotated key.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every value is nullable, so missing keys become null. Numbers such as amount_with_commission,
 * min_value and max_value, and the showAnimation flag, all arrive as strings that callers must
 * convert.
 */
data class ApiGetInfo(
    @SerializedName("country")                  val country: String?,
    @SerializedName("country_id")               val country_id: String?,
    @SerializedName("amount_with_commission")   val amount_with_commission: String?,
    @SerializedName("currency")                 val currency: String?,
    @SerializedName("operator")                 val operator: String?,
    @SerializedName("operator_id")              val operator_id: String?,
    @SerializedName("cancelTimer")              val cancelTimer: String?,
    @SerializedName("destination_currency")     val destination_currency: String?,
    @SerializedName("min_value")                val min_value: String?,
    @SerializedName("max_value")                val max_value: String?,
    @SerializedName("topupper")                 val topupper: String?,
    @SerializedName("denominations")            val denominations: List<DenominationsApi>?,
    @SerializedName("show_animation")           val showAnimation: String?
)
