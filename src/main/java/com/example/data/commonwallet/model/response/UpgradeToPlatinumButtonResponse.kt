/*
 * Holds the upgrade button's required on/off state and its optional label text.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class UpgradeToPlatinumButtonResponse(
    @SerializedName("state")
    val state: Boolean,
    @SerializedName("text")
    val text: String?,
)
