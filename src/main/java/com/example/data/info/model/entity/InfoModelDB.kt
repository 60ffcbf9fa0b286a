/*
 * Holds the app info snapshot as one record whose primary key defaults to a fixed id;
 * actualization is its only property that can be reassigned after construction.
 */
package com.example.data.info.model.entity

/**
 * Default primary key shared by every record built without one.
 */
const val INFO_MODEL_DB_ID = 111

data class InfoModelDB(
    val primaryKey: Int = INFO_MODEL_DB_ID,
    val categoriesSelected: Boolean,
    val softUpdate: Boolean,
    val signingScreen: SigningScreenDB?,
    val nbuLastUpdate: String?,
    val advertise: AdvertiseDB?,
    val isEmployee: Boolean,
    val exchangeRates: List<ExchangeRateDB>,
    var actualization: String?,
    val securityLink: String?,
    val nfcTokenizationHashPan: String?,
    val webSocket: WebSocketDB?,
    val fop: InfoFopDB?,
    val menus: InfoMenusDB?,
    val challenges: ChallengesDB?,
    val ekbId: String,
    val oneTimeOnboarding: String?,
    val advBanner: AdvBannerDb?
)
