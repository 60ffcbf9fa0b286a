/*
 * Describes one card entry. Mask, hash and state are declared non-null, while limits may be
 * absent.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class MagneticTapeItem(
    @SerializedName("mask")
    val mask: String,

    @SerializedName("hash")
    val hash: String,

    @SerializedName("state")
    val state: Boolean,

    @SerializedName("limits")
    val limits: Limit?
)
