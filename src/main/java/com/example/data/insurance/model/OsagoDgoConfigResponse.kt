/*
 * Gson-decoded config with an id, a list of param rows, and separate flags read from the keys
 * active and isActive.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDgoConfigResponse (

    @SerializedName ("active") val active: Boolean,
    @SerializedName ("dgoParams") val dgoParams: List<OsagoDgoParamResponse>,
    @SerializedName ("id") val id:String,
    @SerializedName ("isActive") val isActive:Boolean
)
