/*
 * Models a response with an optional title page and a list of field blocks.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SelectedTypeResponse(
    @SerializedName("titlePage") val titlePage: TitlePageResponse?,
    @SerializedName("fieldBlock") val fieldBlock: List<FieldBlockResponse>
)
