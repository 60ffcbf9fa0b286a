/*
 * Carries the six string fields of a quick-cash limit through Android Parcels, without the lists
 * and nested objects that QuickCashLimit adds, writing and reading them in declaration order.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashLimitData(
    val stage: String?,
    val title: String?,
    val header: String?,
    val mainText: String?,
    val limit: String?,
    val requestId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickCashLimitData> = Creator()
    }

    class Creator : Parcelable.Creator<QuickCashLimitData> {
        override fun createFromParcel(parcel: Parcel): QuickCashLimitData {
            // Parcel strings carry no field names, so these reads map to constructor parameters
            // purely by position; swapping two writes in writeToParcel would silently swap, for
            // example, title and header.
            return QuickCashLimitData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuickCashLimitData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stage)
        dest.writeString(title)
        dest.writeString(header)
        dest.writeString(mainText)
        dest.writeString(limit)
        dest.writeString(requestId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
