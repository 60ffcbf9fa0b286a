/*
 * Bundles three optional transfer details into one Parcelable so they can pass between Android
 * components. writeToParcel and CREATOR mirror each other: fields go out and come back in one
 * fixed order, each behind an int flag. Each nested model writes and reads its own contents.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalModel(
    val arrayOfPromotionInfo: ArrayOfPromotionInfoModel?,
    val sendAmountInfo: SendAmountInfoModel?,
    val estimatedReceiveAmountInfo: EstimatedReceiveAmountInfoModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalModel> =
            object : Parcelable.Creator<AdditionalModel> {
                // Reads must match writeToParcel's order (promotion, send amount, estimated
                // receive), or later fields would be read from another field's bytes.
                override fun createFromParcel(parcel: Parcel) = AdditionalModel(
                    if (parcel.readInt() == 0) null else ArrayOfPromotionInfoModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else SendAmountInfoModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else EstimatedReceiveAmountInfoModel.CREATOR.createFromParcel(
                        parcel
                    )
                )

                override fun newArray(size: Int) = arrayOfNulls<AdditionalModel?>(size)
            }
    }

    override fun describeContents() = 0

    // Each nullable field is preceded by a presence flag: 1 if present, 0 if null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // let yields writeToParcel's Unit, so the elvis branch writes 0 only when the field is
        // null.
        arrayOfPromotionInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        sendAmountInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        estimatedReceiveAmountInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
