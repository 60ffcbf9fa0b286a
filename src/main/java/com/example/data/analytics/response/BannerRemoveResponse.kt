/*
 * Gson-mapped analytics reply holding one nullable "data" string.
 */
package com.example.data.analytics.response

import com.google.gson.annotations.SerializedName

class BannerRemoveResponse(
    @SerializedName("data")
    val data: String?
)
