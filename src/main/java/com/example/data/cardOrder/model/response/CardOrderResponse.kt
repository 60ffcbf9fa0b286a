/*
 * Top-level Gson target for one card-order reply. Gson fills the properties by JSON key and places
 * the referral, validation-config and text-list objects in their own classes. Any absent key is
 * left null. cmd is the only property typed non-nullable, and the optional booleans have three
 * states, so callers decide what null means.
 */
package com.example.data.cardOrder.model.response

import com.example.data.commonwallet.model.response.CardErrorDescriptionLiveSelfieResponse
import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Kotlin's non-null typing does not bind Gson, which builds this class by reflection without
 * calling the constructor; a reply lacking cmd therefore yields an instance whose cmd is null at
 * runtime. header accepts either header or header_text, and if a reply carries both, Gson keeps
 * whichever it reads last. recheckEachMs and timer are taken as plain numbers with no unit
 * conversion here. Because this is a plain class rather than a data class, two replies compare
 * equal only when they are the same instance.
 */
class CardOrderResponse(
    @SerializedName("cmd") val cmd: String,
    @SerializedName("buttons") val buttons: List<CardOrderButtonResponse>?,
    @SerializedName("pages") val pages: List<CardOrderPageResponse>?,
    @SerializedName("dict") val dict: List<CardOrderDictResponse>?,
    @SerializedName("cardInfo") val cardInfo: List<CardOrderCardInfoResponse>?,
    @SerializedName("error_header") val errorHeader: String?,
    @SerializedName("error_level") val errorLevel: String?,
    @SerializedName("error_text") val errorText: String?,
    @SerializedName("img_url") val imgUrl: String?,
    @SerializedName("header", alternate = ["header_text"]) val header: String?,
    @SerializedName("header1") val header1: String?,
    @SerializedName("header2") val header2: String?,
    @SerializedName("html") val html: Boolean?,
    @SerializedName("img_type") val imgType: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("order_ref") val orderRef: String?,
    @SerializedName("channel") val channel: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("diya_link") val diyaLink: String?,
    @SerializedName("doc_type") val docType: String?,
    @SerializedName("sid") val sid: String?,
    @SerializedName("recheck_each_ms") val recheckEachMs: Long?,
    @SerializedName("help_button") val helpButton: Boolean?,
    @SerializedName("back_button") val backButton: Boolean?,
    @SerializedName("need_resident") val needResident: Boolean?,
    @SerializedName("use_secret_service") val useSecretService: Boolean?,
    @SerializedName("background_url_back") val backgroundUrlBack: String?,
    @SerializedName("background_url_front") val backgroundUrlFront: String?,
    @SerializedName("type_scanner") val typeScanner: String?,
    @SerializedName("iv") val iv: String?,
    @SerializedName("confirmation_data") val confirmData: BaseConfirmResponse?,
    @SerializedName("can_refuse_inn") val canRefuseInn: Boolean?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("refferal_data") val referralData: CardOrderReferralResponse?,
    @SerializedName("adjust_token") val adjustToken: String?,
    @SerializedName("firebase_token") val firebaseToken: String?,
    @SerializedName("forgot_pin_button") val forgotPinButton: Boolean?,
    @SerializedName("camera_type") val cameraType: String?,
    @SerializedName("temp_storage") val tempStorage: Boolean?,
    @SerializedName("itn") val itn: String?,
    @SerializedName("gallery_refuse") val galleryRefuse: Boolean?,
    @SerializedName("live_selfie") val liveSelfie: CardErrorDescriptionLiveSelfieResponse?,
    @SerializedName("parallax") val parallax: List<String>?,
    @SerializedName("texts") val texts: List<CardOrderTextResponse>?,
    @SerializedName("timer") val timer: Int?,
    @SerializedName("auto_validation_flag") val autoValidationFlag: Boolean?,
    @SerializedName("auto_validation_config") val autoValidationConfig: CardOrderValidationConfigResponse?
)
