/*
 * Parcels a payout option as five strings in declared order, followed by needRequest encoded as a
 * presence flag and a value.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SelectOptionsPayout (
    val currencyCode: String?,
    val name: String?,
    val nameEng: String?,
    val sum: String?,
    val transferToCountry: String?,
    val needRequest: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(name)
        parcel.writeString(nameEng)
        parcel.writeString(sum)
        parcel.writeString(transferToCountry)
        parcel.writeInt(if (needRequest == null) 0 else {
            // This write runs while the outer argument is still being evaluated, so the 1 lands
            // before the 1/0 value. For needRequest = false the stream ends 1, 0.
            parcel.writeInt( 1)
            if (needRequest) 1 else 0
        }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectOptionsPayout> {
        override fun createFromParcel(parcel: Parcel): SelectOptionsPayout {
            return SelectOptionsPayout(parcel)
        }

        override fun newArray(size: Int): Array<SelectOptionsPayout?> {
            return arrayOfNulls(size)
        }
    }
}
