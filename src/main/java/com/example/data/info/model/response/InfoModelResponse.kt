/*
 * Maps the top-level info JSON into one data class, mostly nested response objects such as menus
 * and type advice plus strings and flags, each filled by Gson from its @SerializedName key.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, for example rates becomes exchangeRates and
 * websocket becomes webSocket, so match payloads by the annotation value; categoriesSelected alone
 * is non-nullable and has a default.
 */
data class InfoModelResponse(
    @SerializedName("categories_selected") val categoriesSelected: Boolean = false,
    @SerializedName("soft_update") val softUpdate: Boolean?,
    @SerializedName("signing_screen") val signingScreen: SigningScreenResponse?,
    @SerializedName("nbu_last_update") val nbuLastUpdate: String?,
    @SerializedName("advertise") val advertise: AdvertiseResponse?,
    @SerializedName("is_employee") val isEmployee: Boolean?,
    @SerializedName("rates") val exchangeRates: List<ExchangeRateResponse>?,
    @SerializedName("actualization") val actualization: String?,
    @SerializedName("security_link") val securityLink: String?,
    @SerializedName("nfc_tokenisation_hash_pan") val nfcTokenizationHashPan: String?,
    @SerializedName("websocket") val webSocket: WebSocketResponse?,
    @SerializedName("fop") val fop: InfoFopResponse?,
    @SerializedName("menus") val menus: InfoMenusResponse?,
    @SerializedName("challenges") val challenges: ChallengesResponse?,
    @SerializedName("ekbId") val ekbId: String?,
    @SerializedName("type_advice") val typeAdvice: InfoTypeAdvicesResponse?,
    @SerializedName("adv_banner") val advBanner: AdvBannerResponse?
)
