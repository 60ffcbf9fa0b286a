/*
 * Parcels payment data in which every field is optional. Strings go through writeString, which
 * carries null directly, while the two doubles and the nested TransitAccount get a leading 1/0
 * flag so the reader knows whether a value follows.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class Payment(
    val biplaneID: String?,
    val amount: Double?,
    val sumCommiss: Double?,
    val taskReference: String?,
    val transitAccount: TransitAccount?,
    val pb_key: String?,
    val typeCode: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) TransitAccount.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(biplaneID)
        // A flag is needed because a Parcel double has no null form: amount = 5.0 writes 1 then
        // 5.0, null writes only 0, and the reader checks the flag before reading the double.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        if (sumCommiss == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(sumCommiss)
        }
        dest.writeString(taskReference)
        // When null, only the 0 flag is written, so the reader must skip TransitAccount.CREATOR to
        // stay aligned with pb_key.
        if (transitAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transitAccount.writeToParcel(dest, flags)
        }
        dest.writeString(pb_key)
        dest.writeString(typeCode)
    }
}
