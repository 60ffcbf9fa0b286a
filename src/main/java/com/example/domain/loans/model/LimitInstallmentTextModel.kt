/*
 * Carries five nullable strings through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order. The companion CREATOR is what the
 * framework uses to rebuild instances.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LimitInstallmentTextModel(
    val title: String?,
    val available: String?,
    val minSum: String?,
    val minSumValue: String?,
    val button: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(available)
        parcel.writeString(minSum)
        parcel.writeString(minSumValue)
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LimitInstallmentTextModel> {
        override fun createFromParcel(parcel: Parcel): LimitInstallmentTextModel {
            // Reads follow the write order: title, available, minSum, minSumValue, button. A null
            // written by writeString is read back as null.
            return LimitInstallmentTextModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<LimitInstallmentTextModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitInstallmentTextModel> = Creator()
    }
}
