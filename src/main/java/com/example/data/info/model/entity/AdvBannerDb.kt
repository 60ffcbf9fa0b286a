/*
 * Holds a banner's non-null main-screen flag, name, two image strings and plateId.
 */
package com.example.data.info.model.entity

data class AdvBannerDb(
    val mainScreenAviability: Boolean,
    val promotionPlateName: String,
    val imgSmall: String,
    val imgLarge: String,
    val plateId: String,
)
