/*
 * Holds nullable advert fields; only params is mutable, and it defaults to null when omitted.
 */
package com.example.data.info.model.entity

data class AdvertiseDB(
    val colorBody: List<String>?,
    val colorText: List<String>?,
    val link: String?,
    val text: String?,
    val iconId: String?,
    var params: ParamsDB? = null,
    val ref: String?,
)
