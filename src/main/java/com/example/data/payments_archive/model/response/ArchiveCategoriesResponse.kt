/*
 * Gson response that reads the JSON key categories into categoriesList.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class ArchiveCategoriesResponse(
    @SerializedName("categories")
    val categoriesList: List<ArchiveCategoryResponse>,
)
