/*
 * One page of post office points plus the paging limits, all left null for missing JSON keys.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class ApiNewPostOfficeInfoBlock(
    @SerializedName("np_points") val newPostOfficePoints: List<NewPostOfficePoint>?,
    @SerializedName("max_page_number") val maxPageNumber: Int?,
    @SerializedName("max_page_size") val maxPageSize: Int?
)
