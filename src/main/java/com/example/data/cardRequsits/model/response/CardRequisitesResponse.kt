/*
 * Gson-mapped requisites reply: a nullable list of name, value and index entries.
 */
package com.example.data.cardRequsits.model.response

import com.google.gson.annotations.SerializedName

data class CardRequisitesResponse(
    @SerializedName("fields") val fields: List<FieldsResponse>?
)
