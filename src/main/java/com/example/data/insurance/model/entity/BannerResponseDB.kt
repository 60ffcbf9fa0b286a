/*
 * Holds nullable banner order, url and deepLink fields, without Gson key annotations.
 */
package com.example.data.insurance.model.entity

data class BannerResponseDB(
    val order: Int?,
    val url: String?,
    val deepLink: String?,
)
