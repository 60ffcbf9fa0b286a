/*
 * Holds one policy response decoded by Gson from JSON, with each property bound to its JSON key by
 * @SerializedName, so a Kotlin name can differ from its key (logoLink reads "logo"). Keys mix
 * camelCase and snake_case. Nested objects such as cashback, gifts, part payment and discount
 * details decode into their own response types, and the start dates stay raw strings.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except isDgo is nullable, so a key missing from the JSON gives null. isDgo is a
 * non-null Boolean, and Gson fills this class without calling its constructor, so a missing
 * "is_dgo" leaves it false instead of failing.
 */
data class OsagoPolicyResponse(
    @SerializedName("companyDescription")
    val companyDescription: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("companyRate")
    val companyRate: Double?,
    @SerializedName("franchise")
    val franchise: Int?,
    @SerializedName("fullPrice")
    val fullPrice: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("logo")
    val logoLink: String?,
    @SerializedName("maxStartDate")
    val maxStartDate: String?,
    @SerializedName("logo_block")
    val logoBlock: OsagoLogoBlockResponse?,
    @SerializedName("cashback")
    val cashback: CashbackResponse?,
    @SerializedName("is_dgo")
    val isDgo: Boolean,
    @SerializedName("dgoParams")
    val dgoParams: List<OsagoAdditonalLimitResponse>?,
    @SerializedName("minStartDate")
    val minStartDate: String?,
    @SerializedName("gifts")
    val gifts: GiftsResponse?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("partpayment")
    val partpayment: PartPaymentOsagoResponse?,
    @SerializedName("discount_details")
    val discountDetails: DiscountDetailResponse?,
    @SerializedName("privilege_details")
    val privilegeDetails: PrivilegeDetailsResponse?,
    @SerializedName("superOfferFlag")
    val superOfferFlag: Boolean?
)
