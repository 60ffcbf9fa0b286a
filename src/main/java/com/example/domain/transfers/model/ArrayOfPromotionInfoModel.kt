/*
 * Wraps an optional promotion-info model for parcelling, writing a leading int that tells the
 * reader whether the nested object follows.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class ArrayOfPromotionInfoModel(
    val promotionInfo: PromotionInfoModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0/1 flag must be written before the nested data, because the reader checks it first
        // to decide whether to parse anything further.
        if (promotionInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promotionInfo.writeToParcel(dest, flags);
        }
    }

    companion object CREATOR : Parcelable.Creator<ArrayOfPromotionInfoModel> {
        override fun createFromParcel(parcel: Parcel): ArrayOfPromotionInfoModel {
            return ArrayOfPromotionInfoModel(
                if (parcel.readInt() == 0) null
                else PromotionInfoModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ArrayOfPromotionInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
