/*
 * Gson parses the whole funds response into this class: summary totals with their display labels,
 * plus three nested lists, with personal_founds read as FundraiserResponse items and bank_founds
 * and charity_founds read as FundsResponse items.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * The lists are nullable, so an absent key gives null rather than an empty list, and
 * userCanOpenPersonalFound is a nullable Boolean.
 */
class GetFundsResponse(
    @SerializedName("header")                   val header                  : String?,
    @SerializedName("contributionsSumAllText")  val contributionsSumAllText : String?,
    @SerializedName("contributionsSumAll")      val contributionsSumAll     : String?,
    @SerializedName("contributionsCountAllText") val contributionsCountAllText: String?,
    @SerializedName("contributionsCountAll")    val contributionsCountAll   : String?,
    @SerializedName("asOf")                     val asOf                    : String?,
    @SerializedName("sentTo")                   val sentTo                  : String?,
    @SerializedName("userCanOpenPersonalFound") val userCanOpenPersonalFound: Boolean?,
    @SerializedName("personal_founds")          val personalFounds          : List<FundraiserResponse>?,
    @SerializedName("bank_founds")              val bankFounds              : List<FundsResponse>?,
    @SerializedName("charity_founds")           val charityFounds           : List<FundsResponse>?
)
