/*
 * Gson-mapped entry for one design category in the old card design response: the category name,
 * its design strings and a raw expiry date string.
 */
package com.example.data.cardDesign.model.response.old

import com.example.data.cardDesign.model.response.CategoryName
import com.google.gson.annotations.SerializedName

data class AvailableCardDesign(
    @SerializedName("category_name")
    val categoryName: CategoryName?,

    @SerializedName("category_designs")
    val categoryDesigns: List<String?>?,

    @SerializedName("expired_date")
    val expiredDate: String?
)
