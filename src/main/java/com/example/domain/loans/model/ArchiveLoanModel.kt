/*
 * Describes one archived loan contract as eight nullable strings and a nullable integer currency,
 * and writes it to a Parcel in declaration order for transfer between Android components. The
 * CREATOR companion reads the same sequence, so any field that is added, removed or moved must be
 * mirrored on both sides.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveLoanModel(
    val dateStart: String?,
    val dateEnd: String?,
    val contractAmount: String?,
    val status: String?,
    val packetTitle: String?,
    val contractNum: String?,
    val currency: Int?,
    val contractRef: String?,
    val iconId: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        parcel.writeString(contractAmount)
        parcel.writeString(status)
        parcel.writeString(packetTitle)
        parcel.writeString(contractNum)
        // Nullable value is written as a presence marker followed by the value
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: currency 5 writes 1 then 5; null writes a lone 0, so the reader must not
            // consume a second int.
            parcel.writeInt(currency)
        }
        parcel.writeString(contractRef)
        parcel.writeString(iconId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArchiveLoanModel> {
        override fun createFromParcel(parcel: Parcel): ArchiveLoanModel = ArchiveLoanModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ArchiveLoanModel?> = arrayOfNulls(size)
    }

}
