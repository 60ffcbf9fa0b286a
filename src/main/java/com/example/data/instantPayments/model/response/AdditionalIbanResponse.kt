/*
 * Gson model of one IBAN entry: recipient name, IBAN and its mask, tax ids plain and encoded,
 * logos, default amount, and the Boolean flags direct_iban_pay, mp_sep_iban_pay and by_phone. Each
 * property reads the JSON key named in its SerializedName, so renaming a Kotlin property is
 * harmless but changing a key string stops that value being read. An absent key leaves the
 * property null, and info_block is parsed into InfoBlockResponse.
 */
package com.example.data.instantPayments.model.response

import com.example.data.communal.model.response.ukraine.InfoBlockResponse
import com.google.gson.annotations.SerializedName

class AdditionalIbanResponse(
    @SerializedName("appointment") val appointment: String?,
    @SerializedName("default_amount") val defaultAmount: Double?,
    @SerializedName("direct_iban_pay") val directIbanPay: Boolean?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("iban_mask") val ibanMask: String?,
    @SerializedName("iban_name") val ibanName: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("reciever") val reciever: String?,
    @SerializedName("uniq_id") val uniqId: String?,
    @SerializedName("edrpou_inn") val edrpouInn: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("mp_sep_iban_pay") val mpSepIbanPay: Boolean?,
    @SerializedName("info_block") val infoBlock: InfoBlockResponse?,
    @SerializedName("bank_logo_url") val bankLogoUrl: String?,
    @SerializedName("edrpou_inn_encoded") val edrpouInnEncoded: String?,
    @SerializedName("warning_message") val warningMessage: String?,
    @SerializedName("by_phone") val byPhone: Boolean?,
)
