/*
 * Gson-filled title plus HTML body string, each null when its JSON key is absent.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class GetInfoInstallmentResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("infoBodyHtml") val infoBodyHtml: String?,
)
