/*
 * Holds a result message and parcels it as a single string. The Parcel constructor asserts that
 * the string is non-null, which matches the non-null message that writeToParcel writes.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalIbanPayResult constructor(
    val message : String
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    /**
     * The expression body returns the Unit of writeString, which satisfies the override.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(message)

    override fun describeContents() =0

    companion object CREATOR : Parcelable.Creator<AdditionalIbanPayResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalIbanPayResult {
            return AdditionalIbanPayResult(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalIbanPayResult?> {
            return arrayOfNulls(size)
        }
    }
}
