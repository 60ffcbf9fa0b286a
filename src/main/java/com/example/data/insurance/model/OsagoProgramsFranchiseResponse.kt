/*
 * Holds a program list, read from the JSON key "program" despite the plural property name, plus
 * texts.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoProgramsFranchiseResponse(
    @SerializedName("program") val programs: List<OsagoPolicyFranchiseResponse>?,
    @SerializedName("texts") val texts: TextsPoliceResponse?
)
