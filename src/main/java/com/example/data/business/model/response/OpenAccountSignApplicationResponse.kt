/*
 * Gson-mapped result of signing an application; carries only the nullable hash_pan.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class OpenAccountSignApplicationResponse(
    @SerializedName("hash_pan") val hashPan: String?,
)
