/*
 * Gson-decoded dictionary reply with four nullable fields: marks, cities, categories, and ts_type,
 * a map from string keys to category lists.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDictionaryResponse (

    @SerializedName ("marks") val marks: List<OsagoCarBrandResponse>?,
    @SerializedName ("cities") val cities: List<OsagoCitiesResponse>?,
    @SerializedName ("categories") val categories: List<OsagoCarTypeResponse>?,
    @SerializedName ("ts_type") val osagoTsType: HashMap<String,List<OsagoCarCategoryResponse>>?
)
