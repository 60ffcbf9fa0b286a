/*
 * Holds a parsed response that carries one advice entry per info type, with each JSON key bound to
 * a property of the nested InfoTypeAdviceResponse type. Gson matches keys by the @SerializedName
 * strings, and every property is nullable, so a key missing from the JSON leaves its property
 * null.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the key from the annotation, not the property name: "atbzel_all_1" fills atbZelAll1.
 * Renaming a property leaves parsing unchanged, but editing an annotation string changes which key
 * fills it. As a data class, equality and hashCode compare all 24 properties.
 */
data class InfoTypeAdvicesResponse(
    @SerializedName("cashback")
    val cashback: InfoTypeAdviceResponse?,
    @SerializedName("credit_limit")
    val creditLimit: InfoTypeAdviceResponse?,
    @SerializedName("installments")
    val installments: InfoTypeAdviceResponse?,
    @SerializedName("pay_parts")
    val payParts: InfoTypeAdviceResponse?,
    @SerializedName("bolt_main_menu")
    val boltMainMenu: InfoTypeAdviceResponse?,
    @SerializedName("international_transfers_main_menu")
    val internationalTransfersMainMenu: InfoTypeAdviceResponse?,
    @SerializedName("p2p")
    val p2p: InfoTypeAdviceResponse?,
    @SerializedName("mobile")
    val mobile: InfoTypeAdviceResponse?,
    @SerializedName("atb")
    val atb: InfoTypeAdviceResponse?,
    @SerializedName("change_pin")
    val changePin: InfoTypeAdviceResponse?,
    @SerializedName("kvadro_all_1")
    val kvadroAll1: InfoTypeAdviceResponse?,
    @SerializedName("kvadro_cl_1")
    val kvadroCl1: InfoTypeAdviceResponse?,
    @SerializedName("kvadro_credit_1")
    val kvadroCredit1: InfoTypeAdviceResponse?,
    @SerializedName("kvadro_no_1")
    val kvadroNo1: InfoTypeAdviceResponse?,
    @SerializedName("atbzel_all_1")
    val atbZelAll1: InfoTypeAdviceResponse?,
    @SerializedName("atbzel_cl_1")
    val atbZelCl1: InfoTypeAdviceResponse?,
    @SerializedName("atbzel_credit_1")
    val atbZelCredit1: InfoTypeAdviceResponse?,
    @SerializedName("atbzel_no_1")
    val atbZelNo1: InfoTypeAdviceResponse?,
    @SerializedName("atbbolt_all_1")
    val atbBoltAll1: InfoTypeAdviceResponse?,
    @SerializedName("atbbolt_cl_1")
    val atbBoltCl1: InfoTypeAdviceResponse?,
    @SerializedName("atbbolt_credit_1")
    val atbBoltCredit1: InfoTypeAdviceResponse?,
    @SerializedName("atbbolt_no_1")
    val atbBoltNo1: InfoTypeAdviceResponse?,
    @SerializedName("support_button")
    val supportButton: InfoTypeAdviceResponse?,
    @SerializedName("travel_insurance")
    val travelInsurance: InfoTypeAdviceResponse?
)
