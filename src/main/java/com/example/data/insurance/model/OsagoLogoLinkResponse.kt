/*
 * Gson model wrapping one nullable link, used for each logo format.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoLogoLinkResponse(
    @SerializedName("link") val link: String?
)
