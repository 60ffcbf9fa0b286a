/*
 * Pairs a nullable state flag with the VIP card service details.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class VipCardService(
    @SerializedName("state")
    val state: Boolean?,
    @SerializedName("value")
    val value: VipCardServiceValue?,
)
