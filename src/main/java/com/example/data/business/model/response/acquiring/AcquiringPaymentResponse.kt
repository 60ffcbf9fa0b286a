/*
 * Gson model for the acquiring payment response, which nests a description and additional info
 * beside header, text, checkbox, image and type strings.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

/**
 * The image field accepts the key image or image_aos; when both appear, Gson keeps the value it
 * reads last.
 */
data class AcquiringPaymentResponse(
    @SerializedName("description")
    val description: AcquiringPaymentDescriptionResponse?,
    @SerializedName("header")
    val header: String?,
    @SerializedName(value = "image", alternate = ["image_aos"])
    val image: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("checkbox")
    val checkbox: String?,
    @SerializedName("addititional_info")
    val additionalInfo: AcquiringPaymentAdditionalInfoResponse?,
    @SerializedName("type")
    val type: String?
)
