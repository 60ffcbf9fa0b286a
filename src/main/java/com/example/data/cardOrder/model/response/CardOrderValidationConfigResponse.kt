/*
 * Holds the auto_validation_config object, where blur and contrast are float lists of whatever
 * length the JSON gives and every key is optional.
 */
package com.example.data.cardOrder.model.response

import com.google.gson.annotations.SerializedName

class CardOrderValidationConfigResponse(
    @SerializedName("blur") val blur: List<Float>?,
    @SerializedName("contrast") val contrast: List<Float>?,
    @SerializedName("border") val border: Int?,
    @SerializedName("cover") val cover: Float?
)
