/*
 * Holds five nullable strings and round-trips them through an Android Parcel. writeToParcel writes
 * them in constructor order, and Creator.createFromParcel reads them back by position in that same
 * order. Adding or reordering a field therefore needs the same change in both places.
 */
package com.example.domain.card_reissure.model

import android.os.Parcel
import android.os.Parcelable

data class SendNpModel(
    val intDocNumber: String?,
    val branchNumber: String?,
    val payerType: String?,
    val costOnSite: String?,
    val cityFull: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intDocNumber)
        dest.writeString(branchNumber)
        dest.writeString(payerType)
        dest.writeString(costOnSite)
        dest.writeString(cityFull)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SendNpModel> {
        override fun createFromParcel(parcel: Parcel): SendNpModel {
            // The arguments are positional and match intDocNumber, branchNumber, payerType,
            // costOnSite and cityFull as written above; a null string comes back as null.
            return SendNpModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendNpModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendNpModel> = Creator()
    }
}
