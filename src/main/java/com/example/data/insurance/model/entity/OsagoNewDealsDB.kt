/*
 * Pairs a required id and sid with optional banner, deal and catalog data.
 */
package com.example.data.insurance.model.entity

data class OsagoNewDealsDB(
    val id: Long,
    val banners: List<BannerResponseDB>?,
    val deals: List<DealResponseDB>?,
    val catalog: CatalogResponseDB?,
    val sid: String,
)
