/*
 * Gson model for one country entry. code is read as an Int, while code_a2, code_a3 and name are
 * strings. Every field is nullable.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimCountryResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("code_a2")
    val codeA2: String?,
    @SerializedName("code_a3")
    val codeA3: String?,
    @SerializedName("name")
    val name: String?
)
