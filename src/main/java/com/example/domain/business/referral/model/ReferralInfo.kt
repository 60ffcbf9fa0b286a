/*
 * Holds the referral screen's texts and link as a Parcelable value, so it can pass between Android
 * components.
 */
package com.example.domain.business.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralInfo(
    val title: String,
    val info: String,
    val textShare: String,
    val textMessage: String,
    val referralLinkAos: String,
) : Parcelable
