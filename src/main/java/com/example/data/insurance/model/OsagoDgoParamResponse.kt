/*
 * One Gson-decoded parameter row with car type, zone id, integer cost and coverage; only dgoTarif
 * and taxi are declared nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDgoParamResponse (

    @SerializedName ("carType") val carType:String,
    @SerializedName ("cost") val cost:Int,
    @SerializedName ("coverage") val coverage:String,
    @SerializedName ("dgoTarif") val dgoTarif:String?,
    @SerializedName ("taxi") val taxi:String?,
    @SerializedName ("zoneId") val zoneId:Int,
)
