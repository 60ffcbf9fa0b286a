/*
 * Gson model that wraps the single link string of an inquiry response.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class ApiInquiryLink(
    @SerializedName("link")
    val link: String
)
