/*
 * Carries five nullable text fields of a loan requisite and makes them Parcelable. The Parcel
 * constructor reads the strings by position, in the exact order writeToParcel writes them, so
 * adding, removing or reordering a field means changing both places.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoanRequisite(
    val pan: String?,
    val clientFullname: String?,
    val iban: String?,
    val itn: String?,
    val purpose: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pan)
        parcel.writeString(clientFullname)
        parcel.writeString(iban)
        parcel.writeString(itn)
        parcel.writeString(purpose)
    }

    /**
     * Zero signals that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoanRequisite> {
        override fun createFromParcel(parcel: Parcel): LoanRequisite {
            return LoanRequisite(parcel)
        }

        override fun newArray(size: Int): Array<LoanRequisite?> {
            return arrayOfNulls(size)
        }
    }
}
