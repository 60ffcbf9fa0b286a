/*
 * Copies name, value and index from a card-requisites field response into the domain content model
 * by named argument.
 */
package com.example.data.convertions

import com.example.data.cardRequsits.model.response.FieldsResponse
import com.example.domain.cardRequsits.model.CardRequisitesContent

fun FieldsResponse.toCardRequisitesContent(): CardRequisitesContent =
    CardRequisitesContent(
        name = name,
        value = value,
        index = index
    )
