/*
 * Converts virtual-card check and CVV responses into domain models field by field, with no
 * defaults for missing values.
 */
package com.example.data.convertions

import com.example.data.virtualCard.models.response.CheckBarcodeResponse
import com.example.data.virtualCard.models.response.CheckBodyResponse
import com.example.data.virtualCard.models.response.CheckCvvResponse
import com.example.data.virtualCard.models.response.SignCvvResponse
import com.example.domain.virtualCard.models.CheckBarcodeModel
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.CheckCvvModel
import com.example.domain.virtualCard.models.SignCvvModel

/**
 * A null body stays null. Otherwise each element is mapped by CheckBodyResponse.toModel, keeping
 * its order.
 */
fun CheckBarcodeResponse.toModel() = CheckBarcodeModel(
    barcodeValid = barcodeValid,
    body = body?.map { it.toModel() },
    message = message,
    subMessage = subMessage
)

fun CheckBodyResponse.toModel() =
    CheckBodyModel(
        text = text,
        image = image
    )

/**
 * Only refSecret is carried, passed positionally as the model's first parameter.
 */
fun SignCvvResponse.toModel() = SignCvvModel(refSecret)

fun CheckCvvResponse.toModel() =
    CheckCvvModel(
        dataValid = dataValid,
        message = message,
        subMessage = subMessage
    )
