/*
 * Gson request body that carries only an action name.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SklRequest(
    @SerializedName("action")
    val action: String
)
