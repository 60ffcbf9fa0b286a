/*
 * Wraps one non-null document string for passing through a Parcel, with the same write and read
 * order as its constructor.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class StatementsNewByCardModel (val document: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatementsNewByCardModel> {
        override fun createFromParcel(parcel: Parcel): StatementsNewByCardModel {
            return StatementsNewByCardModel(parcel)
        }

        override fun newArray(size: Int): Array<StatementsNewByCardModel?> {
            return arrayOfNulls(size)
        }
    }
}
