/*
 * Gson fills one point from JSON with nested coordinates, a numeric distance and texts; each
 * property is nullable, so an absent key gives null.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * The HashMap properties take their keys from JSON object names and keep no order, so iterating
 * them need not follow the JSON.
 */
data class NewPostOfficePoint(
    @SerializedName("address") val address : HashMap<String,String>?,
    @SerializedName("coordinates") val coordinates : ApiCoordinates?,
    @SerializedName("number") val number : String?,
    @SerializedName("settlement_description") val settlement_description : String?,
    @SerializedName("settlement_area_description") val settlement_area_description : String?,
    @SerializedName("distance") val distance : Double?,
    @SerializedName("name") val name : HashMap<String,String>?,
    @SerializedName("schedule") val schedule : HashMap<String,String>?,
    @SerializedName("description") val description : HashMap<String,String>?,
    @SerializedName("type") val type : String?
)
