/*
 * Gson fills this class from one fund entry in a JSON response; all sixteen properties are
 * nullable Strings, so values such as contributionsSum and contributionsCount arrive as text and
 * must be parsed before any arithmetic.
 */
package com.example.data.help_army.model.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances compare by identity. The JSON key
 * statisticFound fills the property statisticsTime, and date_start and date_end fill dateStart and
 * dateEnd; a property can be renamed without changing the mapping as long as its annotation stays.
 */
class FundsResponse(

    @SerializedName("name")          val name                : String?,
    @SerializedName("fullName")      val fullName            : String?,
    @SerializedName("shortName")     val shortName           : String?,
    @SerializedName("icon")          val icon                : String?,
    @SerializedName("descriptions")  val descriptions        : String?,
    @SerializedName("contributionsSum")   val contributionsSum     : String?,
    @SerializedName("contributionsCount") val contributionsCount   : String?,
    @SerializedName("flag")          val flag                : String?,
    @SerializedName("statisticFound") val statisticsTime     : String?,
    @SerializedName("purpose")       val purpose             : String?,
    @SerializedName("contributions") val contributions       : String?,
    @SerializedName("date_start")    val dateStart           : String?,
    @SerializedName("date_end")      val dateEnd             : String?,
    @SerializedName("ref")           val ref                 : String?,
    @SerializedName("pan")           val pan                 : String?,
    @SerializedName("link")          val link                : String?,
)
