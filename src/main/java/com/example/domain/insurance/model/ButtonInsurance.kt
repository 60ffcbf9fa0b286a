/*
 * Holds a button's name and action and parcels them as two strings, name first and then action,
 * which are read back in the same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonInsurance(
    val name: String,
    val action: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(action)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonInsurance> =
            object : Parcelable.Creator<ButtonInsurance> {
                // Both strings were written from non-null properties, so the !! only fails if the
                // parcel layout does not match.
                override fun createFromParcel(parcel: Parcel) = ButtonInsurance(
                    name = parcel.readString()!!,
                    action = parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ButtonInsurance>(size)
            }
    }
}
