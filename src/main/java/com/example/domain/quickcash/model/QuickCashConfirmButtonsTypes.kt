/*
 * QuickCashConfirmButtonsTypes lists the two button actions. It parcels each constant by its name
 * string and turns that name back into a constant when reading.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

enum class QuickCashConfirmButtonsTypes : Parcelable {
    GET_INFO,
    SEND_CONTRACT;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<QuickCashConfirmButtonsTypes> {

        override fun createFromParcel(parcel: Parcel): QuickCashConfirmButtonsTypes {
            // valueOf throws IllegalArgumentException for a name with no matching constant, so
            // written names must match current constant names.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuickCashConfirmButtonsTypes?> {
            return arrayOfNulls(size)
        }
    }
}
