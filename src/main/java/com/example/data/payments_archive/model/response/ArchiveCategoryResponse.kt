/*
 * One archive category as parsed by Gson; its icon link, id and name may each be null.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class ArchiveCategoryResponse(
    @SerializedName("icon_link")
    val iconLink: String?,
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("name")
    val name: String?,
)
