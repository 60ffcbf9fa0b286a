/*
 * Gson parses one operator entry into this class. Every field is nullable, so a missing JSON key
 * leaves that field null rather than failing the parse.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorResponse(
    @SerializedName("check_commission") val checkCommission: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("strategies") val strategies: List<String>?,
    @SerializedName("type") val type: String?,
    @SerializedName("logo") val logo: String?,
)
