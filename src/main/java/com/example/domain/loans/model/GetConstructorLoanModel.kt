/*
 * Parcelable holder for a payment id, a commission and two optional flags. The constructor reads
 * in the order writeToParcel writes: two strings, then two flag pairs.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class GetConstructorLoanModel(
    val paymentId: String?,
    val commission: String?,
    val repaymentFull: Boolean?,
    val infoAutoDebiting: Boolean?
) : Parcelable {
    /**
     * Each Boolean? is stored as a presence int followed by a value int, so false becomes 1,0 and
     * null a lone 0. The value is read only when the presence int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(commission)
        // The local copy allows the smart cast from Boolean? to Boolean inside the else branch.
        val repaymentFull = this.repaymentFull
        if (repaymentFull == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (repaymentFull) 1 else 0)
        }
        val infoAutoDebiting = this.infoAutoDebiting
        if (infoAutoDebiting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (infoAutoDebiting) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetConstructorLoanModel> {
        override fun createFromParcel(parcel: Parcel): GetConstructorLoanModel {
            return GetConstructorLoanModel(parcel)
        }

        override fun newArray(size: Int): Array<GetConstructorLoanModel?> {
            return arrayOfNulls(size)
        }
    }
}
