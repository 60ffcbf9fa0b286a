/*
 * Represents one household address with a selection flag. It writes the address code, name and
 * isChecked to a Parcel in the order CREATOR reads them back.
 */
package com.example.domain.paymentsArchive.model

import android.os.Parcel
import android.os.Parcelable

data class HouseholdModel(
    val addressCode: String?,
    val addressName: String?,
    val isChecked: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseholdModel> = object : Parcelable.Creator<HouseholdModel> {
            override fun createFromParcel(parcel: Parcel) = HouseholdModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<HouseholdModel>(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressCode)
        dest.writeString(addressName)
        // The Boolean travels as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero value as true.
        dest.writeInt(if (isChecked) 1 else 0)
    }
}
