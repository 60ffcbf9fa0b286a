/*
 * Bundles deposits, their conditions, type buttons, an optional promo, banners and pension
 * conditions into one immutable value whose required lists are always present.
 */
package com.example.domain.newDeposits.model

import com.example.domain.insurance.model.BannerResponseModel

data class DepositData(
    val linkedDepositsAvailable: Boolean,
    val deposits: List<DepositDetails>,
    val depositConditions: List<DepositConditions>,
    val depositTypeButtons: List<DepositTypeButton>,
    val promoObj: DepositPromoObj?,
    val banners: List<BannerResponseModel>?,
    val pensOpenDepositConditions: List<DepositConditions>?
)
