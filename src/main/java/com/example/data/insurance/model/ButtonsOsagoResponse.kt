/*
 * Gson model holding one nullable list of buttons for each product section.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * A section whose key is absent parses as null rather than an empty list, so callers must handle
 * null.
 */
data class ButtonsOsagoResponse(
    @SerializedName("main")
    val main: List<NewMainOsagoResponse>?,
    @SerializedName("mini_kasko")
    val miniKasko: List<MiniKaskoResponse>?,
    @SerializedName("osago")
    val osago: List<OsagoNewResponse>?,
    @SerializedName("skl")
    val skl: List<SklOsagoResponse>?,
    @SerializedName("external")
    val external: List<ExternalOsagoResponse>?,
    @SerializedName("green_card")
    val greenCards: List<GreenCardResponse>?
)
