/*
 * Gson-deserialized response that pairs a list of field blocks with one required title page.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class TechNumberResponse(
    @SerializedName("fieldBlock")
    val fieldBlock: List<FieldBlockResponse>,
    @SerializedName("titlePage")
    val titlePage: TitlePageResponse,
)
