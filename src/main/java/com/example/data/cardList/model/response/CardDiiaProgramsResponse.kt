/*
 * Gson model of a card's diia_programs block: a new_program flag, a type, and header and body
 * texts, each null when absent.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class CardDiiaProgramsResponse(
    @SerializedName("new_program")
    val newProgram: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text_header")
    val textHeader: String?,
    @SerializedName("text_body")
    val textBody: String?,
)
