/*
 * Request body holding integer idents as a list under key ident.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class GetHintsIdentsRequest (
    @SerializedName("ident")
    val ident: List<Int>
)
