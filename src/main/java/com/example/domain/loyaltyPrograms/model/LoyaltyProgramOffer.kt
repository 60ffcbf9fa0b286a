/*
 * Offer data whose Parcel code is generated by Parcelize; its order value is passed up to
 * LoyaltyProgramOrder.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyProgramOffer(
    val bannerUrl: String?,
    val buttonAction: String?,
    val miniIconUrl: String?,
    val screenName: String?,
    val typeView: Int?,
    override val order: Int
) : LoyaltyProgramOrder(order), Parcelable
