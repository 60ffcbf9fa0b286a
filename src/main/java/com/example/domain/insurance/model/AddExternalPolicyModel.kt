/*
 * Holds a status, message and sub-message as non-null strings. It is Parcelable so it can be
 * passed between Android components.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class AddExternalPolicyModel(
    val status: String,
    val message: String,
    val subMessage: String
):Parcelable{
    /**
     * The strings are read in the order writeToParcel writes them. The !! throws
     * NullPointerException if a stored string is null. The non-null properties prevent that when
     * the object is written by this class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(subMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddExternalPolicyModel> {
        override fun createFromParcel(parcel: Parcel): AddExternalPolicyModel {
            return AddExternalPolicyModel(parcel)
        }

        override fun newArray(size: Int): Array<AddExternalPolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
