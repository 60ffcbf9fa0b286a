/*
 * Model of a deal's name, date and contractRef strings, made Parcelable by hand with the fields
 * written and read in that order.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The fields are var, so equals and hashCode change when one is reassigned; an instance mutated
 * while held in a HashSet can no longer be found under its new hash.
 */
data class InsuranceDeal(
    var name: String,
    var date: String,
    var contractRef: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(contractRef)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceDeal> {
        override fun createFromParcel(parcel: Parcel): InsuranceDeal {
            // Reads name, date and contractRef in write order, and a null in any of them throws
            // from !!.
            return InsuranceDeal(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceDeal?> {
            return arrayOfNulls(size)
        }
    }
}
