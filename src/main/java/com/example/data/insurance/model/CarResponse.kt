/*
 * Car entry parsed by Gson with govNum, id, logo and name, each left null when its key is missing.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CarResponse(
    @SerializedName("govNum")
    val govNum: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("name")
    val name: String?
)
