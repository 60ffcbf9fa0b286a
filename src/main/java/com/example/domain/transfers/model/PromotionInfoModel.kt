/*
 * Carries five optional promotion strings between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the private Parcel constructor reads
 * them back in the same order, so any added or reordered field must change in both places.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionInfoModel(val promotionCode: String?, val promotionDiscountId: String?, val promotionCategoryId: String?, val promotionDiscount: String?, val promotionDiscountAmount: String?): Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionInfoModel> {
        override fun createFromParcel(parcel: Parcel): PromotionInfoModel {
            return PromotionInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<PromotionInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString call takes the next value from the parcel, so the argument order must match
     * writeToParcel. A null string comes back as null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(promotionCode)
            writeString(promotionDiscountId)
            writeString(promotionCategoryId)
            writeString(promotionDiscount)
            writeString(promotionDiscountAmount)
        }
    }
}
