/*
 * Holds one JSON object from a response as values read by Gson, with each property bound to its
 * exact JSON key through @SerializedName, so Kotlin names such as shCode can differ from keys such
 * as sh_code.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive, so BFL_FLMN and the csc_ keys must arrive with exactly that
 * casing. The first twenty-four values stay as raw strings, while the last five are read as
 * Double. Gson fills fields by reflection rather than through this constructor, so a missing key
 * leaves a String property null and a Double at 0.0 despite the non-null types.
 */
data class Schema(
    @SerializedName("srok") val srok: String,
    @SerializedName("komis") val komis: String,
    @SerializedName("stavka") val stavka: String,
    @SerializedName("sh_code") val shCode: String,
    @SerializedName("komis2") val komis2: String,
    @SerializedName("penia") val penia: String,
    @SerializedName("commisFromSellerRate") val commisFromSellerRate: String,
    @SerializedName("dosrochkomis") val dosrochkomis: String,
    @SerializedName("graceOfCommision") val graceOfCommision: String,
    @SerializedName("komseller") val komseller: String,
    @SerializedName("bcp_cpid") val bcpCpid: String,
    @SerializedName("BFL_FLMN") val bflFlmn: String,
    @SerializedName("sh_name") val shName: String,
    @SerializedName("csc_CredAmtMaxExt") val cscCredAmtMaxExt: String,
    @SerializedName("csc_CredAmtMaxInt") val cscCredAmtMaxInt: String,
    @SerializedName("csc_PrepaymentMaxExt") val cscPrepaymentMaxExt: String,
    @SerializedName("csc_PrepaymentMaxInt") val cscPrepaymentMaxInt: String,
    @SerializedName("csc_CredAmtMinExt") val cscCredAmtMinExt: String,
    @SerializedName("csc_CredAmtMinInt") val cscCredAmtMinInt: String,
    @SerializedName("csc_PrepaymentMinExt") val cscPrepaymentMinExt: String,
    @SerializedName("csc_PrepaymentMinInt") val cscPrepaymentMinInt: String,
    @SerializedName("csc_InsurPersonExt") val cscInsurPersonExt: String,
    @SerializedName("csc_InsurPersonInt") val cscInsurPersonInt: String,
    @SerializedName("tlcode") val tlcode: String,
    @SerializedName("nrmLimit") val nrmLimit: Double,
    @SerializedName("anuitetAmount") val anuitetAmount: Double,
    @SerializedName("komisAmount") val komisAmount: Double,
    @SerializedName("minPay") val minPay: Double,
    @SerializedName("amount") val amount: Double
)
