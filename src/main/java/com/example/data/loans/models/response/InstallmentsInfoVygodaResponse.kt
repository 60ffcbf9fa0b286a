/*
 * Gson reads the installmentsInfo object into a string-to-string map, or null if the key is
 * absent.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class InstallmentsInfoVygodaResponse(
    @SerializedName("installmentsInfo") val installmentsInfo: HashMap<String, String>?
)
