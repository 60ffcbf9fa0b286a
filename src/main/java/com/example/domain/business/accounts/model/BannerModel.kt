/*
 * Immutable banner data: order number, url, deep link and event string.
 */
package com.example.domain.business.accounts.model

data class BannerModel (
    val order: Int,
    val url: String,
    val deepLink: String,
    val event: String
)
