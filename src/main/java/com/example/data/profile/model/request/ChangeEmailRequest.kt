/*
 * Gson request body with an action name, the new email and the ekb email, each under its own JSON
 * key.
 */
package com.example.data.profile.model.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("action") val action: String,
    @SerializedName("newEmail") val newEmail: String,
    @SerializedName("ekbEmail") val ekbEmail: String
)
