/*
 * Gson-mapped body, time, title and a list of buttons, where the plural property buttons is read
 * from the singular JSON key button.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class OperationABusinessResponse(
    @SerializedName("body")
    val body: String?,
    @SerializedName("button")
    val buttons: List<ButtonResponse>?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("title")
    val title: String?
)
