/*
 * Gson model of a card info screen that maps snake_case JSON keys to camelCase fields and nests
 * other response models for its sections.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class InfoResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("card_image") val cardImage: String?,
    @SerializedName("annotation") val annotation: List<AnnotationResponse>?,
    @SerializedName("body") val body: List<BodyResponse>?,
    @SerializedName("tariffs") val tariffs: TariffsResponse?,
    @SerializedName("contract_by_mail") val contractByMail: List<ContractByMailResponse>?,
    @SerializedName("button") val button: List<ButtonResponse>,
    @SerializedName("checkbox") val checkbox: List<List<ApplicationFormResponse>>?,
    @SerializedName("barcode") val barcode: BarcodeResponse?,
    @SerializedName("header_body") val headerBody: String,
    @SerializedName("steps") val steps: List<StepsResponse>?,
    @SerializedName("button_annotation") val buttonAnnotation: ButtonAnnotationResponse?,
    @SerializedName("details") val details: String?,
)
