/*
 * Gson response combining two button lists, field blocks, a title page and an optional regex.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * fieldBlock nests lists: each outer item is itself a list of field entries.
 */
data class MainOsagoResponse(
    @SerializedName("buttonsPolises") val buttonsPolises: List<OsagoButtonResponse>,
    @SerializedName("buttonsPolisData") val buttonsPolisData: List<OsagoButtonResponse>,
    @SerializedName("fieldBlock") val fieldBlock: List<List<FieldBlockResponse>>,
    @SerializedName("titlePage") val titlePage: TitlePageResponse,
    @SerializedName("regex") val regex: String?
)
