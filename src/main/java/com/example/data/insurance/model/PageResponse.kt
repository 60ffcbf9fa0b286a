/*
 * Holds the page data parsed by Gson, split into six insurance sections. Each section has its own
 * JSON key and is nullable, so callers must handle a section that is missing.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys such as mini_kasko and green_card map to camelCase properties through
 * SerializedName.
 */
data class PageResponse(
    @SerializedName("main")
    val main: MainHeaderPageResponse?,
    @SerializedName("mini_kasko")
    val miniKasko: MiniKaskoHeaderPageResponse?,
    @SerializedName("osago")
    val osago: OsagoHeaderPageResponse?,
    @SerializedName("skl")
    val skl: SklHeaderPageResponse?,
    @SerializedName("external")
    val external: ExternalHeaderPageResponse?,
    @SerializedName("green_card")
    val greenCard: GreenCardHeaderPageResponse?
)
