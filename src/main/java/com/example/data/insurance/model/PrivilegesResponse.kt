/*
 * Gson-parsed id and name pair; either is null when its key is absent.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PrivilegesResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
