/*
 * Carries three nullable boolean flags and a deeplink string, and Gson leaves each one null when
 * its key is missing from the JSON.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class BoltDataResponse(
    @SerializedName("bolt_app_card")
    val boltAppCard: Boolean?,
    @SerializedName("bolt_deeplink")
    val boltDeeplink: String?,
    @SerializedName("is_token_exist")
    val isTokenExist: Boolean?,
    @SerializedName("sweet_tv")
    val sweetTv: Boolean?

)
