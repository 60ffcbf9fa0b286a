/*
 * Gson maps four optional JSON sections, each parsed as a TextItem, into this class.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Any section absent from the JSON stays null.
 */
data class Texts(
    @SerializedName("mainScreen")
    val mainScreen: TextItem?,

    @SerializedName("creditDetails")
    val creditDetails: TextItem?,

    @SerializedName("creditInfo")
    val creditInfo: TextItem?,

    @SerializedName("requisits")
    val requisits: TextItem?,
)
