/*
 * Gson model of a button's element, state and message; being a plain class, it has no generated
 * equals or copy.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class ButtonResponse(
    @SerializedName("element") val element: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("message") val message: String?,
)
