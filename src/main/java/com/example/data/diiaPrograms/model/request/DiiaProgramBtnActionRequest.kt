/*
 * Gson-mapped request body that carries a button's action and type as JSON strings.
 */
package com.example.data.diiaPrograms.model.request

import com.google.gson.annotations.SerializedName

data class DiiaProgramBtnActionRequest(
    @SerializedName("action") val action: String,
    @SerializedName("type") val type: String
)
