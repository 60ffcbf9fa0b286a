/*
 * Represents one category of offered designs with a localized name, its design ids and full design
 * data; every field is nullable.
 */
package com.example.data.cardDesign.model.response

import com.example.data.cardList.model.response.CardDesignResponse
import com.google.gson.annotations.SerializedName

data class AvailableCardDesignsResponse(
    @SerializedName("category_name")
    val categoryName: CategoryName?,
    @SerializedName("category_designs")
    val categoryDesigns: List<String>?,
    @SerializedName("category_designs_data")
    val categoryDesignsData: List<CardDesignResponse>?,
    @SerializedName("expired_date")
    val expiredDate: String?,
)
