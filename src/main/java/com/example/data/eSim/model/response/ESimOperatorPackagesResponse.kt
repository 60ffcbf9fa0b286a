/*
 * Gson fills this wrapper from the JSON "packages" array, leaving it null when the key is absent.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimOperatorPackagesResponse(
    @SerializedName("packages") val packages: List<ESimOperatorPackageResponse>?,
)
