/*
 * Gson wrapper whose "numbers" key holds the list of number entries.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackageNumbersResponse(
    @SerializedName("numbers") val numbers: List<ESimOperatorPackageNumberResponse>?
)
