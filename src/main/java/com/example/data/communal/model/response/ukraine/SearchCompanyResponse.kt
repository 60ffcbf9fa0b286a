/*
 * Describes one company record that Gson builds from a JSON response, with an optional nested
 * InfoBlockResponse read from the "info_block" key. Every property is nullable, so a key missing
 * from the JSON leaves its property null, and callers must null-check each value before using it.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

data class SearchCompanyResponse(
    @SerializedName("companyID") val companyId: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("companyOwner") val companyOwner: String?,
    @SerializedName("url_icon") val urlIcon: String?,
    @SerializedName("appointment") val appointment: String?,
    @SerializedName("default_amount") val defaultAmount: Double?,
    @SerializedName("direct_iban_pay") val directIbanPay: Boolean?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("iban_mask") val ibanMask: String?,
    @SerializedName("iban_name") val ibanName: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("bank_logo_url") val bankLogoUrl: String?,
    @SerializedName("reciever") val reciever: String?,
    @SerializedName("edrpou_inn") val edrpouInn: String?,
    @SerializedName("uniq_id") val uniqId: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("mp_sep_iban_pay") val mpSepIbanPay: Boolean?,
    @SerializedName("info_block") val infoBlock: InfoBlockResponse?,
    @SerializedName("edrpou_inn_encoded") val edrpouInnEncoded: String?,
    @SerializedName("warning_message") val warningMessage: String?,
    @SerializedName("by_phone") val byPhone: Boolean?
)
