/*
 * Turns the set-PIN response into a domain SetPinModel. Missing strings become "" and missing
 * booleans become false, while text, type and cardImage may remain null.
 */
package com.example.data.convertions

import com.example.data.virtualCard.models.response.SetPinResponse
import com.example.data.virtualCard.models.response.SetPinTextResponse
import com.example.domain.virtualCard.models.SetPinModel
import com.example.domain.virtualCard.models.SetPinText

/**
 * Comparing with true maps both false and null to false.
 */
fun SetPinResponse.toModel(): SetPinModel {
    return SetPinModel(
        status = status.orEmpty(),
        hashPan = hashPan.orEmpty(),
        canTokenized = canTokenized == true,
        availableDesigns = availableDesigns == true,
        text = text?.toModel(),
        type = type,
        cardImage = cardImage
    )
}

fun SetPinTextResponse.toModel(): SetPinText {
    return SetPinText(
        title = title.orEmpty(),
        text = text.orEmpty()
    )
}
