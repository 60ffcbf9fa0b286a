/*
 * Gson model of logo links per file format; a format missing from the JSON is left null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoLogoBlockResponse(
    @SerializedName("pdf") val pdf: OsagoLogoLinkResponse?,
    @SerializedName("png") val png: OsagoLogoLinkResponse?,
    @SerializedName("svg") val svg: OsagoLogoLinkResponse?
)
