/*
 * Lists three ranking types, made Parcelable by @Parcelize so values can be passed in Android
 * bundles.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoyaltyProgramRankingType : Parcelable {
    CASHBACK,
    ATB,
    MADE_UA
}
