/*
 * Gson model holding an optional HTML string read from infoBodyHtml.
 */
package com.example.data.new_pm.model.response

import com.google.gson.annotations.SerializedName

data class InfoPmResponse(
    @SerializedName("infoBodyHtml")
    val infoBodyHtml: String? = null
)
