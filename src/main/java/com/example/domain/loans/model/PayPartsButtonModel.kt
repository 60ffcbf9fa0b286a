/*
 * Holds a button's name and description and writes both to a Parcel, name first. Both fields are
 * non-null, so the creator's !! throws NullPointerException if either string reads back null.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class PayPartsButtonModel(
    val buttonName: String,
    val buttonDescription: String
): Parcelable{

    companion object CREATOR : Parcelable.Creator<PayPartsButtonModel>{

        override fun createFromParcel(parcel: Parcel): PayPartsButtonModel {
            return PayPartsButtonModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayPartsButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(buttonName)
            writeString(buttonDescription)
        }
    }
}
