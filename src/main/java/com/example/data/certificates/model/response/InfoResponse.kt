/*
 * Gson maps the reply's unixTime string and its ButtonResponse list; either stays null when
 * absent.
 */
package com.example.data.certificates.model.response

import com.google.gson.annotations.SerializedName

data class InfoResponse(
    @SerializedName("unixTime")
    val unixTime: String?,
    @SerializedName("buttons")
    val buttons: List<ButtonResponse>?
)
