/*
 * Parcels the reply to a loan payment, with two optional strings and an optional flag, using a
 * presence int so a null Boolean survives the round trip.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class SendLoanPayModel(
    val cancelTimer: String?,
    val showAnimation: String?,
    val showLeaveACommentMarket: Boolean?
):Parcelable {

    /**
     * writeString accepts null, so the two strings need no separate presence marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelTimer)
        parcel.writeString(showAnimation)
        // Nullable Boolean: presence flag, then the value as 0/1
        if (showLeaveACommentMarket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLeaveACommentMarket) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendLoanPayModel> {
        override fun createFromParcel(parcel: Parcel): SendLoanPayModel {
            // After the strings, a 0 int means null; otherwise a second int is read, where any
            // nonzero value gives true.
            return SendLoanPayModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SendLoanPayModel?> {
            return arrayOfNulls(size)
        }
    }

}
