/*
 * Holds one Gson-decoded JSON object whose many sections are all nullable, so a single class can
 * carry whichever subset of keys a reply includes. Keys map through @SerializedName, so renaming a
 * Kotlin property leaves decoding unchanged, while editing an annotation string makes that key
 * decode as null. Nested objects and lists decode into the shared response types.
 */
package com.example.data.virtualCard.models.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Several keys share one type: card_name, card_photo, confirm_requisites and
 * confirm_requisites_photo all decode as CardNameResponse, and the six keys from plastic to visa
 * as CardBodyResponse. Some property names differ from their keys, such as card_name to
 * cardNameResponse and types to typesOfDelivery.
 */
data class PlatinumCardResponse(
    @SerializedName("cmd") val cmd: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("offer_text") val offerText: String?,
    @SerializedName("screen_order") val screenOrder: List<String>?,
    @SerializedName("card_name") val cardNameResponse: CardNameResponse?,
    @SerializedName("card_photo") val cardPhoto: CardNameResponse?,
    @SerializedName("confirm_requisites") val confirmRequisites: CardNameResponse?,
    @SerializedName("confirm_requisites_photo") val confirmRequisitesPhoto: CardNameResponse?,
    @SerializedName("plastic") val plastic: CardBodyResponse?,
    @SerializedName("virtual") val virtual: CardBodyResponse?,
    @SerializedName("with_number") val withNumber: CardBodyResponse?,
    @SerializedName("without_number") val withoutNumber: CardBodyResponse?,
    @SerializedName("mastercard") val mastercard: CardBodyResponse?,
    @SerializedName("visa") val visa: CardBodyResponse?,

    @SerializedName("body") val body: List<BodyResponse>?,
    @SerializedName("body0") val body0: List<BodyResponse>?,
    @SerializedName("button") val button: List<ButtonResponse>?,
    @SerializedName("types") val typesOfDelivery: List<TypesOfDelivery>?,
    @SerializedName("button_annotation") val buttonAnnotation: ButtonAnnotationResponse?,

    @SerializedName("cards") val cards: List<String>?,

    @SerializedName("confirmData") val confirmData: BaseConfirmResponse?,

    @SerializedName("action") val action: String?,
    @SerializedName("img_type") val imgType: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("recheck_each_ms") val recheckEachMs: Long?,
    @SerializedName("text") val text: String?,
    @SerializedName("result") val result: String?
)
