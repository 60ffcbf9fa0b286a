/*
 * Holds one operator's name, its minimum and maximum amounts as strings, and a list of codes, and
 * makes them Parcelable. writeToParcel writes the four fields in order, and CREATOR rebuilds the
 * object through the Parcel constructor, which must read them back in that same order.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class OperatorRulesModel(val name: String?,
                              val minAmount: String?,
                              val maxAmount: String?,
                              val codes: List<String>?):Parcelable{
    /**
     * Read order must match writeToParcel exactly. A null codes list written by writeStringList
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeStringList(codes)
    }

    companion object CREATOR : Parcelable.Creator<OperatorRulesModel> {
        override fun createFromParcel(parcel: Parcel): OperatorRulesModel {
            return OperatorRulesModel(parcel)
        }

        override fun newArray(size: Int): Array<OperatorRulesModel?> {
            return arrayOfNulls(size)
        }
    }
}
