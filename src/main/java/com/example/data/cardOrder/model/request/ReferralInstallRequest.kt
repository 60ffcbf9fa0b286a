/*
 * Gson request body with snake_case keys; all three values are nullable but have no defaults, so
 * callers pass each one.
 */
package com.example.data.cardOrder.model.request

import com.google.gson.annotations.SerializedName

data class ReferralInstallRequest(
    @SerializedName("tracker_name") val trackerName: String?,
    @SerializedName("click_label") val clickLabel: String?,
    @SerializedName("deeplink") val deeplink: String?
)
